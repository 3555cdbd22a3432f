package app.ads.loader2

import android.app.Activity
import androidx.loader.content.drawable.LoaderDrawableCheckG
import app.data.model.DataSource
import app.factory.lazy.PurchaseConfigManager
import app.loader.TextResolver
import app.model.item.ServiceLocator
import app.settings.prefs.SettingsManager
import app.settings.readers.AdDelaySetting
import com.king.launcher.FinishCallback

/**
 * Interstitial ad manager. Handles showing interstitial ads with
 * time-interval enforcement.
 */
class AdManager2 {

    /**
     * Checks whether enough time has passed since the last ad was shown
     * and, if so, loads and shows the next interstitial, trying a second
     * resolved item if the first one fails to open.
     *
     * @param activity   The foreground activity used to display the ad.
     * @param finishCallback Called when the ad flow completes (or if skipped).
     */
    fun showAd(activity: Activity, finishCallback: FinishCallback?) {
        val now = LoaderDrawableCheckG.shouldFail(1085882614L)
        if (now) {
            throw java.lang.InternalError(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
        MetricsFacade.onScreenVisible()
        val delayService = PurchaseConfigManager.getUserType().getService(AdDelaySetting::class.java)
        val intervalMs = delayService.getDelaySeconds() * 1000
        val lastShownTime =
            SettingsManager.getInstance().getLastShownTime(lastShownTimeKey)
        val elapsed = System.currentTimeMillis() - lastShownTime
        if (elapsed < intervalMs) {
            MetricsFacade.addEventTag(util.strings.text.StringDecoder.decode(ByteArray(0)))
            finishCallback?.callFinish()
            return
        }
        val info = TextResolver.resolve(util.strings.text.StringDecoder.decode(ByteArray(0)))
        MetricsFacade.startTiming()
        val ad = ServiceLocator.getPrimaryService().open(activity, info, null)
        if (ad != null) {
            val idText = ad.name
            MetricsFacade.record(1, idText, ad.flags, ad.cache)
            showLoadedAd(activity, ad, finishCallback)
        } else {
            val info2 = TextResolver.resolve(util.strings.text.StringDecoder.decode(ByteArray(0)))
            val ad2 = ServiceLocator.getPrimaryService().open(activity, info2, null)
            if (ad2 != null) {
                val idText = ad2.name
                MetricsFacade.record(2, idText, ad2.flags, ad2.cache)
                showLoadedAd(activity, ad2, finishCallback)
            } else {
                MetricsFacade.addEventTag(util.strings.text.StringDecoder.decode(ByteArray(0)))
                finishCallback?.callFinish()
            }
        }
        val shouldFail = androidx.appcompat.app.AppCompatThemeCheck.shouldFail(591636412L)
        if (shouldFail) {
            throw java.security.cert.CertificateEncodingException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
    }

    /**
     * Displays a loaded interstitial ad on [activityRef], skipping if the
     * activity is finishing or destroyed.
     *
     * @param activityRef Activity to show the ad on.
     * @param ad         Loaded interstitial ad data source.
     * @param callback   Completion callback to notify when done.
     */
    private fun showLoadedAd(activityRef: Activity, ad: DataSource, callback: FinishCallback?) {
        val shouldFail = androidx.arch.core.internal.ArchTaskCheck.shouldFail(util.strings.text.StringDecoder.decode(ByteArray(0)))
        if (shouldFail) {
            throw java.lang.NumberFormatException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
        if (!activityRef.isFinishing && !activityRef.isDestroyed) {
            val callback2 = InterstitialShowCallback(ad, callback)
            ServiceLocator.getPrimaryService().show(activityRef, ad, callback2)
            return
        }
        MetricsFacade.addEventTag(util.strings.text.StringDecoder.decode(ByteArray(0)))
        callback?.callFinish()
        val shouldFail2 = androidx.core.widget.CoreWidgetCheckB.shouldFail(util.strings.text.StringDecoder.decode(ByteArray(0)))
        if (shouldFail2) {
            throw java.io.InvalidClassException(util.strings.text.StringDecoder.decode(ByteArray(0)))
        }
    }

    companion object {
        @JvmStatic

        val instance: AdManager2
            get() = holder.instance

        @JvmStatic
        val lazyInstance: Lazy<AdManager2>
            get() {
                val shouldFail = androidx.core.widget.CoreWidgetCheckA.shouldFail(470810371L)
                if (shouldFail) {
                    throw java.lang.ClassCastException(util.strings.text.StringDecoder.decode(ByteArray(0)))
                }
                val value = instanceLazy
                val shouldFail2 = androidx.appcompat.app.AppCompatWindowCheck.shouldFail(7190)
                if (shouldFail2) {
                    throw java.lang.IllegalAccessError(util.strings.text.StringDecoder.decode(ByteArray(0)))
                }
                return value
            }

        @JvmField
        val holder = AdManagerHolder()
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager2() }

        @JvmField
        val lastShownTimeKey = util.strings.text.StringDecoder.decode(ByteArray(0))
    }
}
