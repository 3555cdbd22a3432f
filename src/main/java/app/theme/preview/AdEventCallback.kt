/*
 * Forwards the lifecycle callbacks of one displayed ad to the Tracker for its slot and to
 * AdCacheRouter, using the fields of the DataSource the ad was built from. The SplashAdLoader
 * supplies the ad type for every router call, and it receives the show time.
 */
package app.theme.preview

import app.data.model.DataSource
import app.data.model.EventListener

import ads.analytics.events.TrackerKey
import ads.analytics.events.Tracker

import app.settings.prefs.AnalyticsTracker

import util.strings.text.StringDecoder

class AdEventCallback(
    private val slotType: TrackerKey,
    private val adData: DataSource,
    private val loader: SplashAdLoader
) : EventListener {
    override fun onAdEvent(eventType: Long, code: Int, message: String) {
        Tracker.getInstance(slotType).logEvent(adData.cache.id, eventType, code, message, adData.name, adData.flags)
    }
    override fun onAdShown() {
        // A show sends the full request fields to the tracker, then stamps the loader's cache time
        // with the current wall-clock milliseconds, and then notifies the router.
        Tracker.getInstance(slotType).sendEvent(adData.cache.id, adData.name, adData.flags, adData.url, adData.method, adData.contentType, adData.charset, adData.userAgent)
        loader.setCacheTime(System.currentTimeMillis())
        AdCacheRouter.fetchAd(loader.getAdType(), adData.name, adData.flags, adData.cache)
        AnalyticsTracker.getInstance().saveTimestamp(StringDecoder.decode(byteArrayOf()))
    }
    override fun onAdClicked() {
        // A click uses sendOnce instead of sendEvent but passes the same fields as the show event.
        Tracker.getInstance(slotType).sendOnce(adData.cache.id, adData.name, adData.flags, adData.url, adData.method, adData.contentType, adData.charset, adData.userAgent)
        AdCacheRouter.refreshAd(loader.getAdType(), adData.name, adData.flags, adData.cache)
    }
    override fun onAdClosed() {}
    override fun onAdError(code: Int, message: String) {
        // The error reason is built as "3_<code>_<message>", so code 204 with message "no fill"
        // gives "3_204_no fill".
        AdCacheRouter.requestPage(loader.getAdType(), "3_" + code + "_" + message)
    }
}
