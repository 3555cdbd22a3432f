/*
 * Extends OverlayListener with a single execute call that may throw two declared checked
 * exceptions.
 */
package app.pool.queue

import java.io.NotActiveException
import java.io.NotSerializableException
import overlay.host.OverlayListener

interface TaskCallback : OverlayListener {
    @Throws(NotActiveException::class, NotSerializableException::class)
    fun execute()
}
