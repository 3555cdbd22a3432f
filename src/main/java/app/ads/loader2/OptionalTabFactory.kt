/*
 * Supplies an OptionalTab wherever a no-argument producer is expected; one check can cancel
 * creation by throwing, and another can make the result null.
 */
package app.ads.loader2

import android.util.Log
import androidx.appcompat.app.I11IIlIll1
import androidx.arch.core.internal.IlIIll1II1
import util.strings.text.StringDecoder
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function0

internal object OptionalTabFactory : Function0<OptionalTab?>{

    override fun invoke(): OptionalTab? {
        if (I11IIlIll1.I1lIIlIl1l(709629976L)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }

        // The tab is built first and then dropped if the check below holds, so callers must handle
        // a null result.
        var tab: OptionalTab? = OptionalTab()
        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

            tab = null
        }

        return tab
    }

}
