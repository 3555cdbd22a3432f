/*
 * Handles ad load results for a FactoryProduct host. A failure is logged through TabReporter. A
 * successful load is reported and then shown on the given activity. Two shared boolean refs gate
 * both callbacks. The code that creates the listener keeps these refs and can change them after
 * handing the listener out, and each callback reads their values at the moment it runs.
 */
package app.ads.loader2

import android.app.Activity
import androidx.collection.util.core.lII11l1Il1
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.core.widget.l1I1l11111_2
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.I1l11IlI11
import app.data.model.AdLoadListener
import app.data.model.DataSource
import util.strings.text.StringDecoder
import java.net.UnknownHostException
import java.security.InvalidKeyException
import java.security.SignatureException
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

internal class TabReportListener(

        private val skipRef: Ref.BooleanRef,
        private val doneRef: Ref.BooleanRef,
        private val host: FactoryProduct,
        private val activity: Activity?

) : AdLoadListener{


    override fun onLoadFailed(code: Int,  message: String) {
        if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        // A failure that arrives after the flow was skipped or finished is ignored. Otherwise the
        // label joins the code and the message, so code 3 with message "timeout" gives
        // "1_3_timeout".
        if (!skipRef.element && !doneRef.element) {
            TabReporter.logEvent("1_" + code + "_" + message)
            if (I1lllI1l1l.I1lIIlIl1l(652817494L)) {
                throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
            }
        }
    }


    override fun onLoaded(source: DataSource) {
        if (I1l11IlI11.I1lIIlIl1l(366861404L)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        // The ad is shown only when the flow is not skipped and the host's theme-set click flag is
        // unset, and doneRef is not read here. Because the first argument is false, the event goes
        // to the primary tracker with delta 3.
        if (!skipRef.element && !FactoryProduct.isThemeSetClicked(host)) {
            TabReporter.sendEvent(
                    false, 3,
                    source.name, source.flags, source.cache
            )
            FactoryProduct.showAdOn(host, activity, source)
            if (I1111IlIlI.IlIll1III1(212871839L)) {
                throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
            }
        } else if (lII11l1Il1.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 235468128L)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
    }

}
