/*
 * Reports the lifecycle of one interstitial ad to analytics and ends the ad flow for the caller.
 * Raw events and clicks go to the AD tracker, and a shown event notifies BackendProxy, logs
 * through AdLogger and records completion in SettingsManager. Error and close events both hand
 * control back through the optional FinishCallback. The listener keeps no state of its own; every
 * handler reads only the ad given at construction.
 */
package app.ads.loader2

import ads.analytics.events.Tracker
import ads.analytics.events.TrackerKey
import app.data.model.DataSource
import app.data.model.EventListener
import app.scene.provider.Scene
import app.settings.prefs.SettingsManager
import app.bridge2.BackendProxy
import com.king.launcher.FinishCallback

/**
 * Interstitial event listener that reports analytics and calls the
 * finish callback when the ad flow ends.
 */
internal class AdCallback(
    private val ad: DataSource,
    private val finishCallback: FinishCallback?,
) : EventListener {

    /**
     * Forwards every raw event to the AD tracker, keyed by the ad's cache key and tagged with its
     * name and flags, with no filtering by code.
     */
    override fun onAdEvent(t: Long, code: Int, msg: String) {
        Tracker.getInstance(TrackerKey.AD).logEvent(
            ad.cache.key,
            t,
            code,
            msg,
            ad.name,
            ad.flags,
        )
    }

    override fun onAdShown() {
        BackendProxy.onSceneOpened(Scene.AD_SHOWN)

        AdLogger.logEvent(
            true,
            ad.message,
            ad.flags,
            ad.cache,
        )
        // Completion is set before the shown marker, and both go to the same SettingsManager
        // instance.
        SettingsManager.getInstance().apply {
            setCompleted(true)
            markShown(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
    }

    override fun onAdClicked() {
        if (androidx.appcompat.app.AppCompatMenuCheck.shouldFail(6573)) {
            throw java.io.IOException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
        AdLogger.logDetail(true, ad.name, ad.flags, ad.cache)
        // Sends the ad's whole request description (url, method, content type, charset, user
        // agent) along with its cache key.
        Tracker.getInstance(TrackerKey.AD)
            .sendOnce(
                ad.cache.key,
                ad.name,
                ad.flags,
                ad.url,
                ad.method,
                ad.contentType,
                ad.charset,
                ad.userAgent,
            )
        if (androidx.appcompat.app.AppCompatViewCheck.shouldFail(1291)) {
            throw java.lang.IllegalMonitorStateException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
    }

    override fun onAdError(code: Int, msg: String) {
        val shouldFail =
            androidx.constraintlayout.widget.ConstraintLayoutCheckB.shouldFail(189550323L)
        if (shouldFail) {
            throw java.net.SocketTimeoutException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
        // For example, code 2 with msg "timeout" gives "3_2_timeout".
        val message = "3_" + code + "_" + msg
        AdLogger.logWarning(true, message)
        // An error also ends the flow, so the finish callback runs here as well as on close; with
        // a null callback nobody is notified.
        finishCallback?.callFinish()
    }

    override fun onAdClosed() {
        finishCallback?.callFinish()
        val shouldFail =
            androidx.constraintlayout.widget.ConstraintLayoutCheck.shouldFail(271136330L)
        if (shouldFail) {
            throw java.net.BindException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
    }
}
