/*
 * Decides whether a theme-set ad should be shown. If it should, the class loads one from the
 * tertiary service, or from the primary service when that fails, and sends the outcome to a
 * ViewCallback. getInstance returns a single shared instance that holds the pending callback, the
 * ad-shown flag and the theme-set-clicked flag. load resets both flags and stores the callback,
 * and the companion accessors let the ad callback classes read and change that state later. A
 * skipped ad reports true at once, and a failure to load or show reports false.
 */
package app.ads.loader2

import android.app.Activity
import ad.nativeconvert.InterstitialAdSlot
import ad.nativeconvert.RewardedAdSlot
import ads.wrappers.InterstitialAdController
import ads.wrappers.RewardedAdWrapper
import app.bridge2.BackendProxy
import app.data.model.DataSource
import app.factory.lazy.PurchaseConfigManager
import app.loader.TextResolver
import app.model.item.ServiceLocator
import app.reminder.NetTimeHelper
import app.scene.provider.Scene
import app.settings.prefs.SettingsManager
import app.settings.readers.DeviceStateReader
import app.stats.mapStatusCode
import com.blankj.utilcode.util.ToastUtils
import com.king.launcher.ViewCallback
import com.launcher.light.theme3d.R
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import util.strings.text.StringDecoder

class FactoryProduct {

    /**
     * Set when an interstitial goes to the primary service, and cleared by load.
     */
    private var adShown = false
    private var callback: ViewCallback<Boolean>? = null

    /**
     * Volatile, so a write made by markThemeSetClicked on one thread is seen by readers on other
     * threads.
     */
    @Volatile
    private var mIsSetThemeClicked = false

    fun markThemeSetClicked() {
        mIsSetThemeClicked = true
    }

    /**
     * The two Ref flags go to TabReportListener with this loader and the activity. primaryReady
     * marks that either source produced an item, and secondaryReady marks that neither did.
     */
    fun load(ac: Activity?, cb: ViewCallback<Boolean>?) {
        TabReporter.reset()
        if (shouldSkipAd()) {
            cb?.onResult(true)
            return
        }
        callback = cb
        val primaryReady = Ref.BooleanRef()
        val secondaryReady = Ref.BooleanRef()
        mIsSetThemeClicked = false
        adShown = false
        val fallbackCallback = TabReportListener(primaryReady, secondaryReady, this, ac)
        TabReporter.register()
        val slotId = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
        // Only this first open call gets the listener, and a null result here moves on to the
        // backup source.
        val item = ServiceLocator.getTertiaryService().open(ac, slotId, fallbackCallback)
        if (item == null) {
            // Nothing from the first source: try the backup source without a listener
            val backupSlotId = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
            val backupItem = ServiceLocator.getPrimaryService().open(ac, backupSlotId, null)
            if (backupItem != null) {
                primaryReady.element = true
                // The boolean and number given to sendEvent tell the backup path (true, 2) apart
                // from the first-source path (false, 1).
                TabReporter.sendEvent(true, 2, backupItem.getName(), backupItem.getFlags(), backupItem.getCache())
                showAd(ac, backupItem)
            } else {
                secondaryReady.element = true
                TabReporter.logEvent(StringDecoder.decode(byteArrayOf()))
                // Neither source had an ad, so a short toast is shown and false is reported.
                ToastUtils.showShort(R.string.aj)
                callback?.onResult(false)
            }
        } else {
            primaryReady.element = true
            TabReporter.sendEvent(false, 1, item.getName(), item.getFlags(), item.getCache())
            showAd(ac, item)
        }
    }

    private fun showAd(ac: Activity?, item: DataSource) {
        // A missing, finishing or destroyed activity can't host the ad, so the caller gets false.
        if (ac == null || ac.isFinishing || ac.isDestroyed) {
            TabReporter.logEvent(StringDecoder.decode(byteArrayOf()))
            callback?.onResult(false)
            return
        }
        // FlaggedAdCallback gets this Ref, which is set before show to false for rewarded items
        // and true for interstitial items.
        val isInterstitial = Ref.BooleanRef()
        val cb = FlaggedAdCallback(item, this, isInterstitial)
        // Both checks run, sending rewarded items to the tertiary service and interstitial items
        // to the primary one, and an item of neither kind reaches neither service.
        if (item is RewardedAdWrapper || item is RewardedAdSlot) {
            isInterstitial.element = false
            ServiceLocator.getTertiaryService().show(ac, item, cb)
        }
        if (item is InterstitialAdController || item is InterstitialAdSlot) {
            isInterstitial.element = true
            adShown = true
            ServiceLocator.getPrimaryService().show(ac, item, cb)
        }
    }

    /**
     * The checks run in order and the first one that fires returns true: scene state other than 1,
     * an inactive config reader, usage minutes below the limit, too few minutes since the stored
     * timestamp, and last the ad-disabled setting.
     */
    private fun shouldSkipAd(): Boolean {
        val trafficResult = BackendProxy.getSceneState(Scene.SET_THEME)
        if (trafficResult != 1) {
            TabReporter.logError(trafficResult.mapStatusCode(true).toString())
            return true
        }

        val rc = PurchaseConfigManager.getInstance().getService(DeviceStateReader::class.java)
        if (!rc.isActive()) {
            TabReporter.logEvent(StringDecoder.decode(byteArrayOf()))
            return true
        }

        val limit = rc.readLimit()
        if (NetTimeHelper.getUseAge(TimeUnit.MINUTES) < limit) {
            TabReporter.logEvent(StringDecoder.decode(byteArrayOf()))
            return true
        }

        val step = rc.readCount()
        val last =
            SettingsManager.getInstance().getLong(StringDecoder.decode(byteArrayOf()))
        // readCount is in minutes, so with a step of 5 and the last time 120000 ms ago, 120000 <
        // 300000 and the ad is skipped.
        if ((System.currentTimeMillis() - last) < step * 60000L) {
            TabReporter.logEvent(StringDecoder.decode(byteArrayOf()))
            return true
        }

        return SettingsManager.getInstance().isAdDisabled()
    }

    companion object {
        @JvmStatic
        fun getInstance(): FactoryProduct = getInstanceLazy.value
        private val getInstanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FactoryProduct()
        }

        /** The ad's callbacks (FlaggedAdCallback, EventCallback, TabReportListener) reach the loader's state through these. */
        @JvmStatic
        fun getCallback(loader: FactoryProduct): ViewCallback<Boolean>? = loader.callback

        @JvmStatic
        fun setAdShown(loader: FactoryProduct, shown: Boolean) {
            loader.adShown = shown
        }

        @JvmStatic
        fun isAdShown(loader: FactoryProduct): Boolean = loader.adShown

        /** The ad-shown flag under the names EventCallback reads and sets it by. */
        @JvmStatic
        fun setFlag(loader: FactoryProduct, shown: Boolean) = setAdShown(loader, shown)

        @JvmStatic
        fun getFlag(loader: FactoryProduct): Boolean = isAdShown(loader)

        @JvmStatic
        fun isThemeSetClicked(loader: FactoryProduct): Boolean = loader.mIsSetThemeClicked

        /** The first source's ad came late ([TabReportListener]): it is shown now. */
        @JvmStatic
        fun showAdOn(loader: FactoryProduct, activity: Activity?, source: DataSource) {
            loader.showAd(activity, source)
        }
    }
}
