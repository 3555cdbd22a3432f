/*
 * Forwards ad lifecycle callbacks to analytics: each callback reads fields of the DataSource given
 * at construction and passes them to the Tracker for mKey, to LogRouter or to AnalyticsTracker. No
 * state is kept between calls, so callbacks may arrive in any order. onAdShown and onAdClicked
 * pass the same request fields but use sendEvent and sendOnce respectively.
 */
package ads.tracking

import androidx.core.widget.WidgetEventGuard
import app.data.model.DataSource
import app.data.model.EventListener
import app.settings.prefs.AnalyticsTracker
import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import util.strings.text.StringDecoder

/**
 * 广告追踪监听器
 *
 */
class AdTrackingListener(
    private val mKey: TrackerKey,
    private val source: DataSource,
) : EventListener {

    override fun onAdEvent(timeMs: Long, errorCode: Int, errorMsg: String) {
        Tracker.getInstance(mKey).logEvent(source.cache.key, timeMs, errorCode, errorMsg, source.name, source.flags)
    }

    override fun onAdShown() {
        // When the guard reports blocked, this throws before anything is sent, so no shown event
        // is recorded.
        if (WidgetEventGuard.isBlockedFor(StringDecoder.decode(byteArrayOf()), 233718365L)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
        Tracker.getInstance(mKey).sendEvent(source.cache.key, source.name, source.flags, source.url, source.method, source.contentType, source.charset, source.userAgent)
        LogRouter.logWithLevel(source.name, source.flags, source.cache)
        AnalyticsTracker.get().event(StringDecoder.decode(byteArrayOf()))
    }

    override fun onAdClicked() {
        Tracker.getInstance(mKey).sendOnce(source.cache.key, source.name, source.flags, source.url, source.method, source.contentType, source.charset, source.userAgent)
        LogRouter.queueWithLevel(source.name, source.flags, source.cache)
    }

    override fun onAdError(code: Int, msg: String) {
        // The prefix 3 tags the error string; for example code 404 with msg "timeout" becomes
        // "3_404_timeout".
        LogRouter.emitMessage("3_${code}_${msg}")
    }

    /**
     * Close events are ignored and nothing is reported.
     */
    override fun onAdClosed() {

    }
}
