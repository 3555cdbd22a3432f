/*
 * Produces a new AdManager2 on each invoke call through the Function0 interface. The manager is
 * built before two checks, and either check can throw so that nothing is returned.
 */
package app.ads.loader2

import androidx.core.widget.I1III1llll
import androidx.loader.content.drawable.III1l1Il11
import util.strings.text.StringDecoder
import java.security.UnrecoverableKeyException
import kotlin.jvm.functions.Function0

internal object TabModelFactory:Function0<AdManager2> {

    override fun invoke(): AdManager2 {
        val manager = AdManager2()
        if (I1III1llll.I1lIIlIl1l(1493)) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        if (III1l1Il11.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 7045)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
        // Each call returns its own instance, since nothing is cached here.
        return manager
    }

}
