/*
 * Declares a BaseReader reporting loaded, cached and trusted flags, a code, a mode, a label and a
 * newsRules string; the trusted and code reads may throw.
 */
package app.settings.readers

import java.security.InvalidKeyException
import java.security.cert.CertificateException

interface SecurityStatusReader : BaseReader {
    fun isLoaded(): Boolean
    fun isCached(): Boolean
    @Throws(CertificateException::class)
    fun isTrusted(): Boolean
    @Throws(InvalidKeyException::class)
    fun getCode(): Int
    fun getMode(): Int
    fun getLabel(): String
    val newsRules: String
}
