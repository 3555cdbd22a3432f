/*
 * Declares a BaseReader with four Int transforms; only shiftRight declares a checked exception.
 */
package app.settings.readers

import java.security.cert.CertStoreException

interface PixelMapper : BaseReader {
    fun shiftLeft(value: Int): Int
    @Throws(CertStoreException::class)
    fun shiftRight(value: Int): Int
    fun maskValue(value: Int): Int
    fun invertValue(value: Int): Int
}
