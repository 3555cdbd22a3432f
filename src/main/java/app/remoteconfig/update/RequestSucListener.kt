/*
 * This is a functional interface, so a Kotlin lambda can implement its single onRequestSuc
 * callback.
 */
package app.remoteconfig.update

import java.net.PortUnreachableException

fun interface RequestSucListener {
    @Throws(PortUnreachableException::class)
    fun onRequestSuc()
}
