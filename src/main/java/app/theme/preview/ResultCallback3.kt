/*
 * Handles the outcome of one ad load for a SplashAdLoader. Each callback does nothing once the
 * shared finished flag is true. Because the flag is a Ref.BooleanRef, whoever holds the same
 * reference can set it and turn later callbacks into no-ops. On failure, the error is reported
 * through AdCacheRouter.requestPage. On success, the loader's end time is stamped, the load is
 * reported through AdCacheRouter.placeAd, and reporter.showAd then shows the ad in the container.
 */
package app.theme.preview

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.III1llI11I
import androidx.core.graphics.sqlite.IIlII1IIll

import app.data.model.AdLoadListener
import app.data.model.DataSource

import java.security.DigestException
import java.security.SignatureException
import time.temporal.internal.lIIIlll1l1

import kotlin.jvm.internal.Ref

import util.strings.text.StringDecoder

class ResultCallback3 internal constructor(
    private val finished: Ref.BooleanRef,
    private val reporter: SplashAdLoader,
    private val context: Context,
    private val container: ViewGroup,
) : AdLoadListener {

    override fun onLoadFailed(code: Int, label: String) {
        if (III1llI11I.I1IllIlII1(StringDecoder.decode(byteArrayOf()))) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        if (finished.element) {
            return
        }
        // The label combines a fixed 1 with the failure details. For example, code 3 with label
        // "timeout" gives "1_3_timeout".
        AdCacheRouter.requestPage(
            reporter.getAdType(),
            "1_${code}_${label}",
        )
    }

    override fun onLoaded(source: DataSource) {
        if (lIIIlll1l1.III11I1II1(173373521L)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        if (finished.element) {
            return
        }
        // The end time is stamped before the report and before the ad is shown, so it is recorded
        // even if showAd fails.
        reporter.loadEndTime = System.currentTimeMillis()
        AdCacheRouter.placeAd(
            reporter.getAdType(),
            3,
            source.name,
            source.flags,
            source.cache,
        )
        reporter.showAd(context, source, container)
        if (IIlII1IIll.I1lIIlIl1l(8628)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }

    }
}
