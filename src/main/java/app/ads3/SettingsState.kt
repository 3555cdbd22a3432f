/*
 * Holds four integer settings and packs them into a Bundle. The setters for second, third and
 * fourth run static checks. second quietly keeps its old value when its check returns true. third
 * and fourth can throw either before or after storing, so an assignment may fail even though the
 * new value was kept.
 */
package app.ads3

import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.III1I1lllI
import androidx.loader.content.drawable.lI1lII1Il1
import java.net.MalformedURLException
import java.security.DigestException
import java.security.NoSuchAlgorithmException
import java.security.cert.CRLException
import util.strings.text.StringDecoder

internal class SettingsState {

    var first: Int = 0
    var second: Int = 0
        /**
         * Returning early skips the store without raising anything. The caller's assignment simply
         * has no effect, and only a log line is written.
         */
        set (value) {
            if (lII111IIl1.lIIllII1l1(301437891L)) {
                Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                return
            }
            field = value
        }
    var third: Int = 0
        set (value) {
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 720368753L)) {
                throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
            }
            field = value
            // This check runs after the field is set, so on a throw the new value is already
            // stored.
            if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
                throw DigestException(StringDecoder.decode(byteArrayOf()))
            }
        }
    var fourth: Int = 0
        set (value) {
            if (I1lllI1l1l.I1lIIlIl1l(173424734L)) {
                throw CRLException(StringDecoder.decode(byteArrayOf()))
            }
            field = value
            if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
                throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
            }
        }

    /**
     * Each of the four fields goes under its own key. When the final check returns true, the
     * filled bundle is discarded and null is returned, so callers must handle null.
     */
    fun toBundle(): Bundle? {
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), first)
        bundle.putInt(StringDecoder.decode(byteArrayOf()), second)
        bundle.putInt(StringDecoder.decode(byteArrayOf()), third)
        bundle.putInt(StringDecoder.decode(byteArrayOf()), fourth)
        if (lI1l1lIlIl.IIl1lI1IIl(2402)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        return bundle
    }

}
