/*
 * Ad load listener for the scan-result placement, guarded by a shared BooleanRef so that loads
 * arriving after the flag is set are dropped. A successful load is stored with EventRouter under
 * ScanType.RESULT and then rendered by AdManager into the given container. A failed load
 * invalidates the RESULT entry using the message text.
 */
package app.ads.banner

import android.app.Activity
import android.view.ViewGroup
import androidx.collection.util.core.lII11l1Il1
import androidx.constraintlayout.widget.I1lllI1l1l
import app.data.model.AdLoadListener
import app.data.model.DataSource
import app.history.model.ScanType
import java.io.InterruptedIOException
import java.io.UTFDataFormatException
import java.security.cert.CertificateException
import time.temporal.internal.lIIIlll1l1
import kotlin.jvm.internal.Ref
import util.strings.text.StringDecoder

class ScanResultCallback(
    private val handled: Ref.BooleanRef,
    private val activity: Activity,
    private val container: ViewGroup
) : AdLoadListener {

    override fun onLoaded(result: DataSource) {
        if (handled.element) {
            if (lII11l1Il1.lIl1IIIll1(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
            ) {
                throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        // Storing comes before rendering, so the entry exists by the time AdManager renders this
        // result.
        EventRouter.storeEntry(
            ScanType.RESULT,
            3,
            result.name,
            result.flags,
            result.cache
        )

        AdManager.renderAdFor(
            AdManager,
            activity,
            container,
            result
        )
    }

    override fun onLoadFailed(code: Int, message: String?) {
        // Invalidation happens regardless of handled. A null message becomes the string "null"
        // through toString().
        EventRouter.invalidate(
            ScanType.RESULT,
            message.toString()
        )
        if (handled.element) {
            if (I1lllI1l1l.I1lIIlIl1l(172744370L)) {
                throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
            }
        } else if (lIIIlll1l1.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
