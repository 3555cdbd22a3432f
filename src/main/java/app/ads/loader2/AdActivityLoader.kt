/*
 * Decides whether a full-screen ad may be shown over an activity, fetches one from the primary ad
 * service and shows it, reporting each outcome to TrackerFacade as a numeric code. show first
 * reports the screen as visible, then runs the shouldSkip gates in a fixed order and stops at the
 * first that blocks. If the ad is allowed, show asks for an ad in a resolved format and tries a
 * second format when the first returns null. showAd then checks that the activity is still alive
 * before handing the ad to the service. One lazily created instance is kept in the companion.
 */
package app.ads.loader2

import android.app.Activity
import androidx.appcompat.app.III1llI11I
import androidx.constraintlayout.widget.l1II111l1I
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.III1I1lllI
import androidx.core.widget.l11I11I11l
import app.data.model.DataSource
import app.model.item.ServiceLocator as AdServices
import app.bridge2.BackendProxy
import app.loader.TextResolver
import app.factory.lazy.PurchaseConfigManager as ServiceLocator
import app.reminder.NetTimeHelper as ClockSource
import app.scene.provider.Scene
import app.settings.prefs.SettingsManager
import app.settings.readers.AdConfig
import app.stats.mapStatusCode
import util.strings.text.StringDecoder
import com.king.launcher.FinishCallback
import java.net.SocketTimeoutException
import java.security.cert.CRLException
import time.temporal.internal.l1l1l11III
import java.util.concurrent.BrokenBarrierException
import java.util.concurrent.TimeUnit
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class AdActivityLoader {

    fun show(activity: Activity, callback: FinishCallback?) {
        if (l1l1l11III.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        // The visibility report comes before the skip checks, so it is recorded even when no ad is
        // shown.
        TrackerFacade.onScreenVisible()

        // shouldSkip stores its own reason code, and on this path the callback is not invoked.
        if (shouldSkip()) return

        val format = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
        val priority = TextResolver.currentType()
        // The current type is snapshotted before loading, so both the primary and the fallback
        // attempt are tracked under the same value.
        TrackerFacade.snapshotMode(priority)

        val loader = AdServices.getPrimaryService()
        val primaryAd = loader.loadAd(activity, format, null)
        if (primaryAd == null) {
            // Primary format had nothing ready; try the fallback format
            val fallbackFormat = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
            val fallbackAd = AdServices.getPrimaryService().loadAd(activity, fallbackFormat, null)
            if (fallbackAd != null) {
                // The fallback path records slot 2 before showing the ad, while the primary path
                // records slot 1 after showing it.
                TrackerFacade.record(2, fallbackAd.name, fallbackAd.flags, fallbackAd.cache)
                showAd(activity, fallbackAd, callback)
            } else {
                // Neither format returned an ad, so the caller is finished at once and code 1 is
                // stored.
                callback?.callFinish()
                TrackerFacade.storeValue(1)
            }
        } else {
            showAd(activity, primaryAd, callback)
            TrackerFacade.record(1, primaryAd.name, primaryAd.flags, primaryAd.cache)
        }
        if (III1llI11I.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun showAd(activity: Activity, dataSource: DataSource, callback: FinishCallback?) {
        // A finishing or destroyed activity cannot host the ad, so code 2 is stored and the
        // callback is finished here so that the caller is not left waiting.
        if (activity.isFinishing || activity.isDestroyed) {
            TrackerFacade.storeValue(2)
            callback?.callFinish()
            if (IIlII1IIll.I1I1l1IlII(213828044L)) {
                throw CRLException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        // From here on the callback is not called directly; it is passed to the service inside the
        // listener.
        val listener = AdListenerImpl(dataSource, callback)
        AdServices.getPrimaryService().showAd(activity, dataSource, listener)
        if (l1II111l1I.lIIllII1l1(293452449L)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    // Returns true when the ad must not be shown; each reason is reported to the tracker
    private fun shouldSkip(): Boolean {
        if (III1I1lllI.I111lI11lI(StringDecoder.decode(byteArrayOf()), 162857290L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        val resultCode = BackendProxy.getSceneState(Scene.ACTIVITY_AD)
        // Any scene state other than 1 blocks the ad, and the state is converted through
        // mapStatusCode(true) before it is stored.
        if (resultCode != 1) {
            TrackerFacade.storeRecord(resultCode.mapStatusCode(true))
            return true
        }

        val abTestConfig = ServiceLocator.getUserType().getService(AdConfig::class.java)
        if (!abTestConfig.isEnabled()) {
            TrackerFacade.storeValue(4)
            return true
        }

        val delayStartConfig = abTestConfig.startDelayMinutes()
        val installDuration = ClockSource.getUseAge(TimeUnit.MINUTES)

        // For example, with a delay of 30 minutes and 12 minutes of use, 12 < 30 holds, so code 10
        // is stored and the ad is skipped.
        if (installDuration < delayStartConfig) {
            TrackerFacade.storeValue(10)
            return true
        }

        val adShowInterval = abTestConfig.showIntervalMinutes()
        val lastShowTime = SettingsManager.getInstance().getLong(StringDecoder.decode(byteArrayOf()))
        val currentTime = System.currentTimeMillis()

        // The interval is in minutes and the timestamps are in milliseconds, and the 60000L keeps
        // the product a Long. For example, an interval of 5 gives 300000 ms, and a show 120000 ms
        // ago is still inside it, so code 6 is stored.
        if ((currentTime - lastShowTime) < (adShowInterval * 60000L)) {
            TrackerFacade.storeValue(6)
            return true
        }

        // This last gate stores no reason code when it blocks.
        return SettingsManager.getInstance().isAdDisabled()
    }

    companion object {
        /**
         * SYNCHRONIZED mode ensures that concurrent first calls still create a single instance.
         */
        private val instance: Lazy<AdActivityLoader> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdActivityLoader()
        }

        /**
         * This returns the Lazy wrapper rather than the loader, so callers must read its value.
         */
        fun getInstance(): Lazy<AdActivityLoader> {
            if (l11I11I11l.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 1847)) {
                throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
            }
            return instance
        }
    }
}
