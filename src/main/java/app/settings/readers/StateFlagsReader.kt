/*
 * Declares a BaseReader with locked and open flags and three Int reads; each of size, digest and
 * width declares checked exceptions for Java callers.
 */
package app.settings.readers

import java.io.InterruptedIOException
import java.io.ObjectStreamException
import java.security.KeyException
import java.security.SignatureException

interface StateFlagsReader : BaseReader {
    fun isLocked(): Boolean
    fun isOpen(): Boolean
    @Throws(ObjectStreamException::class)
    fun getSize(): Int
    @Throws(KeyException::class, SignatureException::class)
    fun getDigest(): Int
    @Throws(InterruptedIOException::class)
    fun getWidth(): Int
}
