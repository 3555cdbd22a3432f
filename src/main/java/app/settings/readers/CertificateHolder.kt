/*
 * Declares a BaseReader exposing a CertificateInfo, whose lookup may throw key or encoding
 * exceptions, and a key count.
 */
package app.settings.readers

import java.security.KeyManagementException
import java.security.cert.CertificateEncodingException

interface CertificateHolder : BaseReader {
    @Throws(KeyManagementException::class, CertificateEncodingException::class)
    fun getCertificate(): CertificateInfo
    fun getKeyCount(): Int
}
