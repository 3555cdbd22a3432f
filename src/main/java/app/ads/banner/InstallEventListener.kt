/*
 * Listens to an ad's lifecycle events and forwards each one to tracking, routing or completion
 * callbacks. Logged events and clicks go to the Tracker instance chosen by the tracker key, along
 * with the DataSource's cache key, name and flags. Shows, clicks and errors are also reported to
 * EventRouter under the ScanType source. The optional callback runs on error, runs on close when
 * there is no lifecycle owner, and is otherwise queued in AdManager's pending requests when a show
 * happens.
 */
package app.ads.banner

import androidx.appcompat.app.l1IIlII11I
import androidx.constraintlayout.widget.III111llIl_2
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.lifecycle.LifecycleOwner
import app.cache5.KvStore
import app.data.model.DataSource
import app.data.model.EventListener
import app.history.model.ScanType
import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import java.io.InvalidClassException
import java.security.cert.CertPathValidatorException
import util.strings.text.StringDecoder

class InstallEventListener(
    private val tracker: TrackerKey,
    private val event: DataSource,
    private val source: ScanType,
    private val owner: LifecycleOwner?,
    private val callback: (() -> Unit)?
) : EventListener {

    override fun onAdEvent(
        timestamp: Long,
        code: Int,
        message: String
    ) {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        Tracker.getInstance(tracker).logEvent(
            event.cache.key,
            timestamp,
            code,
            message,
            event.name,
            event.flags
        )
    }

    /**
     * Records the show with EventRouter first, then stores extra state depending on the source and
     * the owner.
     */
    override fun onAdShown() {
        EventRouter.submitEntry(
            source,
            event.name,
            event.flags,
            event.cache
        )
        // The value is in whole seconds from integer division, so 123456789 ms is stored as
        // 123456.
        if (source == ScanType.TIMED) {
            // Stored in seconds
            KvStore.getInstance().putLong(
                StringDecoder.decode(byteArrayOf()), System.currentTimeMillis() / 1000)
        }
        // When an owner is present, the source and callback are queued in
        // AdManager.pendingRequests. onAdClosed only invokes the callback when owner is null, so
        // the close path never also runs it directly.
        if (owner != null) {
            AdManager.pendingRequests.enqueue(
                Pair(
                    source,
                    callback
                )
            )
        }
    }

    /**
     * A click goes to EventRouter asynchronously, then to Tracker.sendOnce with the request
     * details carried by the DataSource.
     */
    override fun onAdClicked() {
        EventRouter.submitAsync(
                source,
                event.name,
                event.flags,
                event.cache
            )
        Tracker.getInstance(tracker).sendOnce(
            event.cache.key,
            event.name,
            event.flags,
            event.url,
            event.method,
            event.contentType,
            event.charset,
            event.userAgent
        )
    }

    override fun onAdError(
        code: Int,
        message: String
    ) {
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(byteArrayOf()), 1012)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
        // The reason string has the form 3_code_message, so code 2 with message "timeout" gives
        // "3_2_timeout".
        EventRouter.invalidate(
                source,
                "3_${code}_${message}"
            )
        // This runs on every error, whether or not an owner is set.
        callback?.invoke()
    }

    override fun onAdClosed() {
        // The if has no braces, so only the callback call depends on it; the check below runs in
        // every case.
        if (owner == null)
        callback?.invoke()
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
