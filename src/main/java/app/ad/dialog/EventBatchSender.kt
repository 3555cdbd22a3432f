/*
 * Turns ad lifecycle callbacks into Tracker calls and task-queue work, taking the cache id, name,
 * flags and request details from the one DataSource it holds. An event message is logged with its
 * level and type. A shown ad is sent to the Tracker, marked in AdShowGate and enqueued. A click
 * goes through sendOnce and enqueueUnique instead. An error passes 12 to TaskQueueFacade.cancel,
 * and a close only runs a check. Checks that can throw run before or after the tracker calls, so a
 * callback can stop partway through.
 */
package app.ad.dialog

import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.widget.lIIl1Il1I1
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.lI1lII1Il1
import app.data.model.DataSource
import app.data.model.EventListener
import util.strings.text.StringDecoder
import java.security.DigestException
import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey

class EventBatchSender internal constructor(
    internal val context: DataSource
) : EventListener {

    /**
     * The first check can throw before anything is logged; the second can throw after the event
     * has already reached the Tracker.
     */
    override fun onAdEvent(level: Long, type: Int, message: String) {
        if (lI1l1lIlII.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 9533)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        Tracker.getInstance(TrackerKey.F).logEvent(
            context.cache.id,
            level,
            type,
            message,
            context.name,
            context.flags
        )
        if (I1l1IIl111.lIl1IIIll1(StringDecoder.decode(byteArrayOf()), 181409166L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdShown() {
        Tracker.getInstance(TrackerKey.F).sendEvent(
            context.cache.id,
            context.name,
            context.flags,
            context.url,
            context.method,
            context.contentType,
            context.charset,
            context.userAgent
        )
        // Runs after sendEvent and before enqueue, so the gate stays marked even if queueing
        // throws.
        AdShowGate.markShown(AdShowGate)
        TaskQueueFacade.enqueue(
            context.name,
            context.flags,
            context.cache
        )
    }

    /**
     * Unlike onAdShown, this uses sendOnce and enqueueUnique and leaves AdShowGate alone. The
     * trailing check can throw after both calls have run.
     */
    override fun onAdClicked() {
        Tracker.getInstance(TrackerKey.F).sendOnce(
            context.cache.id,
            context.name,
            context.flags,
            context.url,
            context.method,
            context.contentType,
            context.charset,
            context.userAgent
        )
        TaskQueueFacade.enqueueUnique(
            context.name,
            context.flags,
            context.cache
        )
        if (lIIl1Il1I1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 5855)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Ignores both level and source, and passes 12 to TaskQueueFacade.cancel on every error.
     */
    override fun onAdError(level: Int, source: String?) {
        TaskQueueFacade.cancel(12)
    }
    /**
     * Sends no tracking; the check that may throw is its only effect.
     */
    override fun onAdClosed() {
        if (lI1lII1Il1.I11IllI11l(545970738L)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
