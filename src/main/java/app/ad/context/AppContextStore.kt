/*
 * Holds the single Context shared with AppContext. When its guard call returns true, the setter
 * throws CertificateParsingException and stores nothing.
 */
package app.ad.context

import android.content.Context
import androidx.loader.content.drawable.lI1lII1Il1
import java.security.cert.CertificateParsingException
import util.strings.text.StringDecoder

object AppContextStore {
    var context: Context? = null
    @Throws(CertificateParsingException::class)
    set(value) {
        if (lI1lII1Il1.IlIIllIlIl(473595483L)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf(23)))
        }
        field = value
    }
}
