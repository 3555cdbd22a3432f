/*
 * Declares a BaseReader giving an active flag, a limit, and a count whose read may throw.
 */
package app.settings.readers

import java.security.cert.CertificateException

interface DeviceStateReader : BaseReader {
    fun isActive(): Boolean
    @Throws(InterruptedException::class, CertificateException::class)
    fun readCount(): Int
    fun readLimit(): Int
}
