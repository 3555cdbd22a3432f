package ads.tracking

import android.util.Log
import androidx.core.widget.PageCallback
import androidx.core.widget.WidgetStateCheck
import androidx.loader.content.drawable.LoaderDrawableCheck
import ads.analytics.events.TrackerKey
import ads.analytics.events.Tracker
import app.settings.prefs.AnalyticsTracker
import app.data.model.DataSource
import app.data.model.EventListener
import java.net.BindException
import util.strings.text.StringDecoder

class EventReporter internal constructor(
    internal val store: TrackerKey,
    internal val metrics: DataSource,
    internal val session: BannerAdController
) : EventListener {
    override fun onAdError(type: Int, reason: String) {
        val placementId = this.session.placementId
        val slotIndex = this.session.slotIndex
        ReportDispatcher.put(placementId, 2, slotIndex, "3_" + type + "_" + reason)
        if (LoaderDrawableCheck.matches(StringDecoder.decode(byteArrayOf()), 177443240L)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdShown() {
        if (PageCallback.hasFlag(259167393L)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        Tracker.getInstance(this.store).sendEvent(this.metrics.cache.key, this.metrics.name, this.metrics.flags, this.metrics.url, this.metrics.method, this.metrics.contentType, this.metrics.charset, this.metrics.userAgent)
        val placementId = this.session.placementId
        val slotIndex = this.session.slotIndex
        ReportDispatcher.sendAsync(
            placementId,
            2,
            slotIndex,
            this.metrics.name,
            this.metrics.flags,
            this.metrics.cache
        )
        AnalyticsTracker.getInstance().track(StringDecoder.decode(byteArrayOf()))
        if (WidgetStateCheck.hasFlag(575212803L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClicked() {
        Tracker.getInstance(this.store).sendOnce(this.metrics.cache.key, this.metrics.name, this.metrics.flags, this.metrics.url, this.metrics.method, this.metrics.contentType, this.metrics.charset, this.metrics.userAgent)
        val placementId = this.session.placementId
        val slotIndex = this.session.slotIndex
        ReportDispatcher.postAsync(
            placementId,
            2,
            slotIndex,
            this.metrics.name,
            this.metrics.flags,
            this.metrics.cache
        )
    }

    override fun onAdEvent(time: Long, code: Int, message: String) {
        Tracker.getInstance(this.store).logEvent(this.metrics.cache.key, time, code, message, this.metrics.name, this.metrics.flags)
    }

    override fun onAdClosed() {
    }
}
