/*
 * Exposes one nullable Context through the companion of a class that cannot be instantiated. Both
 * accessors forward to AppContextStore.context, so a value written through either is read back
 * from both. Each accessor runs guard calls that may throw instead of completing.
 */
package app.ad.context

import android.content.Context
import androidx.appcompat.app.l1lIl1IIII
import androidx.core.widget.ll11III11I
import androidx.loader.content.drawable.lIIIlI1III
import java.security.cert.CertificateParsingException
import util.strings.text.StringDecoder

class AppContext private constructor() {
    companion object {
        var context: Context?
            get() {
                if (ll11III11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 477446897L)) {
                    throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
                }
                return AppContextStore.context
            }
            @Throws(CertificateParsingException::class)
            set(context) {
                if (l1lIl1IIII.I11IllI11l(6460)) {
                    throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
                }
                // The store is written before the second guard runs, so an UnknownError from that
                // guard still leaves the new value in place.
                AppContextStore.context = context
                if (lIIIlI1III.Il1Il1lII1(
                        StringDecoder.decode(byteArrayOf()),
                        215265412L
                    )
                ) {
                    throw UnknownError(StringDecoder.decode(byteArrayOf()))
                }
            }
    }

}
