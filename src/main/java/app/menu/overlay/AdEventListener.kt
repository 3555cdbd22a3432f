/*
 * Receives callbacks for one ad shown in an AdContainerView. It reports each one to the overlay
 * Tracker, keyed by the ad's cache id, and to AdEventDispatcher.
 */
package app.menu.overlay

import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import androidx.appcompat.app.III1llI11I
import app.data.model.BaseTask
import app.data.model.DataSource
import util.strings.text.StringDecoder

class AdEventListener internal constructor(
    private val ad: DataSource,
    private val view: AdContainerView
) : BaseTask() {
    override fun onAdEvent(time: Long, what: Int, msg: String) {
        Tracker.getInstance(TrackerKey.OVERLAY).logEvent(
            ad.cache.id,
            time,
            what,
            msg,
            ad.name,
            ad.flags
        )

    }

    /**
     * Marks the container dismissed before reporting, then queues the shown event and sends the
     * full request details.
     */
    override fun onAdShown() {
        AdContainerView.Companion.setDismissed(view, true)
        AdEventDispatcher.enqueueEvent(ad.name, ad.flags, ad.cache)
        Tracker.getInstance(TrackerKey.OVERLAY).sendEvent(
            ad.cache.id, ad.name, ad.flags, ad.url, ad.method, ad.contentType,
            ad.charset, ad.userAgent
        )
    }

    /**
     * Clicks are scheduled rather than queued, and are sent through sendOnce.
     */
    override fun onAdClicked() {
        AdEventDispatcher.scheduleEvent(ad.name, ad.flags, ad.cache)
        Tracker.getInstance(TrackerKey.OVERLAY).sendOnce(
            ad.cache.id, ad.name, ad.flags, ad.url, ad.method, ad.contentType,
            ad.charset, ad.userAgent
        )
    }

    override fun onAdError(code: Int, msg: String?) {
        // The error code and message are not used; the cancel always targets the fixed id 12.
        AdEventDispatcher.cancelById(12)
        if (III1llI11I.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 343601560L)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }


}
