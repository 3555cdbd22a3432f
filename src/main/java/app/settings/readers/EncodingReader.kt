/*
 * A BaseReader whose single encoding id getter may throw UnsupportedEncodingException.
 */
package app.settings.readers

import java.io.UnsupportedEncodingException

interface EncodingReader : BaseReader {
    @Throws(UnsupportedEncodingException::class)
    fun getEncodingId(): Int
}
