/*
 * Gives callers access to the shared InterstitialLoader by reading the value of the holder
 * returned by getInstanceLazy, unless the check first throws.
 */
package app.ads.loader2

import androidx.core.widget.IIl11lI111
import util.strings.text.StringDecoder
import java.security.cert.CertPathBuilderException

internal class TabHostHolder {

    companion object {


        fun get(): InterstitialLoader {
            if (IIl11lI111.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 712212535L)) {
                throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
            }
            return InterstitialLoader.getInstanceLazy().value
        }


    }

}
