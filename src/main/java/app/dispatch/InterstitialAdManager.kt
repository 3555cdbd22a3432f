/*
 * Decides whether an interstitial may be shown and, if so, loads and shows it through the primary
 * service from ServiceLocator, on channel 1 (showInterstitial) or channel 2
 * (showInterstitialWithCallback). Each path first runs its blocking check against DualFlagReader
 * config: an on/off flag, a minimum app use time in minutes and a minimum gap in minutes since the
 * stored last show time. It then opens one request and, if that yields null, a second one.
 * Outcomes go to Dispatcher: sendMessage with attempt 1 or 2 on success, or setChannelLevel with a
 * reason code when blocked or nothing loads. A single instance is built lazily through the
 * companion.
 */
package app.dispatch

import android.app.Activity
import android.util.Log

import androidx.appcompat.app.AppCompatThemeCheck
import androidx.arch.core.internal.ArchTaskCheck
import androidx.arch.core.internal.ArchInternalCheck
import androidx.constraintlayout.widget.ConstraintGuard
import androidx.core.graphics.sqlite.SqliteGraphicsCheck
import androidx.core.widget.WidgetLayoutGuard
import androidx.core.widget.CoreWidgetCheckC
import androidx.core.widget.WidgetGuard
import androidx.loader.content.drawable.DrawableGuard

import com.king.launcher.ViewCallback

import java.io.NotSerializableException
import java.net.UnknownServiceException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateNotYetValidException
import java.util.concurrent.TimeUnit

import app.data.model.DataSource
import app.factory.lazy.PurchaseConfigManager
import app.loader.RequestFactory
import app.log2.DebugLog
import app.model.item.ServiceLocator
import app.reminder.NetTimeHelper
import app.settings.prefs.AnalyticsTracker
import app.settings.readers.DualFlagReader
import util.strings.text.StringDecoder

/**
 * The private constructor leaves the companion's lazy instance as the only way to get a manager.
 */
class InterstitialAdManager private constructor() {
    
    /**
     * Entry path: takes no callback, so the caller learns nothing directly; results show up only
     * as Dispatcher codes.
     */
    fun showInterstitial(activity: Activity) {
        if (DrawableGuard.isTriggered(2673)) {
            Log.e(StringDecoder.decode(byteArrayOf()), "" + StringDecoder.decode(byteArrayOf()))
            return
        }
        val TAG = InterstitialAdManager.TAG
        DebugLog.logInfo(TAG, "" + StringDecoder.decode(byteArrayOf()))
        if (isAdBlocked()) {
            DebugLog.logInfo(TAG, "" + StringDecoder.decode(byteArrayOf()))
            if (SqliteGraphicsCheck.isTriggered(512304130L)) {
                throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        val request = RequestFactory.create(StringDecoder.decode(byteArrayOf()))
        // Channel 1's mode is set from the request code before opening, so it is applied even when
        // nothing loads.
        Dispatcher.applyChannelMode(1, request.code)
        val primary = ServiceLocator.getPrimaryService()
        // A null result means no ad could be opened for this request and triggers exactly one
        // retry with a second request.
        val data = primary.open(activity,
            request, null)
        DebugLog.logInfo(TAG, "" + data)
        if (data == null) {
            val retry = RequestFactory.create(StringDecoder.decode(byteArrayOf()))
            val loaded = ServiceLocator.getPrimaryService().open(activity,
                retry, null)
            if (loaded != null) {
                val retryName = loaded.name
                // The second argument 2 marks success on the retry, against 1 for the first
                // request below.
                Dispatcher.sendMessage(1, 2, retryName, loaded.flags, loaded.cache)
                showLoadedAd(activity, loaded)
            } else {
                // Level 1 records that both requests came back empty.
                Dispatcher.setChannelLevel(1, 1)
            }
        } else {
            val name = data.name
            Dispatcher.sendMessage(1, 1, name, data.flags, data.cache)
            showLoadedAd(activity, data)
        }
        if (CoreWidgetCheckC.isFlagged(850459488L)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun showLoadedAd(activity: Activity?, data: DataSource) {
        // A finishing or destroyed activity cannot host the ad, so level 2 is recorded and nothing
        // is shown.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Dispatcher.setChannelLevel(1, 2)
            return
        }
        
        // Unlike the back path, this listener carries no caller callback.
        val eventListener = SimpleAdEventListener(data)
        ServiceLocator.getPrimaryService().show(activity,
            data, eventListener)
    }
    
    // True when the entry interstitial must not be shown: disabled, novice protection time or minimum interval
    private fun isAdBlocked(): Boolean {
        // Rules run in a fixed order and the first match wins: disabled gives level 4, too little
        // use gives 10, too soon gives 6.
        val TAG = InterstitialAdManager.TAG
        val lazyRemote = PurchaseConfigManager.Companion.getUserType()
        val interstitialConfig = lazyRemote.getService(DualFlagReader::class.java)
        
        // Entry uses isVisible as its switch, while the back check uses isEnabledFlag.
        if (!interstitialConfig.isVisible()) {
            Dispatcher.setChannelLevel(1, 4)
            DebugLog.logInfo(TAG, "" + StringDecoder.decode(byteArrayOf()))
            if (AppCompatThemeCheck.isTriggered(StringDecoder.decode(byteArrayOf()), 9185)) {
                throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        
        // Example: getDepth 30 with 12 minutes of use gives 12 < 30, so the ad is blocked with
        // level 10.
        val applicationUseTime = NetTimeHelper.getUseAge(TimeUnit.MINUTES)
        val requiredTime = interstitialConfig.getDepth()
        
        if (applicationUseTime < requiredTime) {
            Dispatcher.setChannelLevel(1, 10)
            DebugLog.logInfo(TAG, "\u4e0d\u51fa\u5e7f\u544a enter ----- webYoutubeInterstitialProtectedTimeForNovice : " + interstitialConfig.getDepth())
            if (WidgetGuard.isFlagged(208388736L)) {
                throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        
        // A missing key defaults to 0, so with no stored time the gap equals the current epoch
        // time and the interval check passes.
        val lastShowTime = AnalyticsTracker.getInstance().getLong(LAST_SHOW_TIME_KEY, 0L)
        val currentTime = System.currentTimeMillis()
        val interval = interstitialConfig.getLevel()
        val timeSinceLastShow = currentTime - lastShowTime
        // Example: getLevel 3 gives 180000 ms; a last show 100000 ms ago gives 100000 < 180000, so
        // the ad is blocked with level 6.
        val requiredInterval = interval * 60000L
        
        if (timeSinceLastShow < requiredInterval) {
            Dispatcher.setChannelLevel(1, 6)
            DebugLog.logInfo(TAG, "\u4e0d\u51fa\u5e7f\u544a enter ----- webYoutubeInterstitialInterval : " + interstitialConfig.getLevel() + "" + timeSinceLastShow)
            return true
        }
        
        return false
    }
    
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf())
        
        @JvmField
        val LAST_SHOW_TIME_KEY: String = StringDecoder.decode(byteArrayOf())
        
        /**
         * SYNCHRONIZED lazy means concurrent first callers still get one shared manager.
         */
        val instance: InterstitialAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { 
            if (WidgetGuard.isTriggered(4271)) {
                throw InterruptedException(StringDecoder.decode(byteArrayOf()))
            }
            InterstitialAdManager()
        }
    }
    
    /**
     * Preloading only asks the service to prepare a request; it does not run the blocking checks.
     */
    fun preloadAd(activity: Activity) {
        if (ArchInternalCheck.isTriggered(1199)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        val primary = ServiceLocator.getPrimaryService()
        val request = RequestFactory.create(StringDecoder.decode(byteArrayOf()))
        primary.prepare(activity, request)
    }
    
    fun showInterstitialWithCallback(activity: Activity, callback: ViewCallback<Boolean>?) {
        // Channel 2 is flushed before the check, so this happens even when the ad ends up blocked.
        Dispatcher.flushChannel(2)
        val TAG = InterstitialAdManager.TAG
        DebugLog.logInfo(TAG, "" + StringDecoder.decode(byteArrayOf()))
        if (isBackAdBlocked(2)) {
            // When blocked, the callback gets false at once and no request is made.
            callback?.onResult(false)
            DebugLog.logInfo(TAG, "" + StringDecoder.decode(byteArrayOf()))
            if (ConstraintGuard.isTriggered(1089240322L)) {
                throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        val request = RequestFactory.create(StringDecoder.decode(byteArrayOf()))
        Dispatcher.applyChannelMode(2, request.code)
        val primary = ServiceLocator.getPrimaryService()
        val data = primary.open(activity,
            request, null)
        DebugLog.logInfo(TAG, "" + data)
        // Same two-attempt flow as the entry path, with attempt numbers 1 and 2 reported on
        // channel 2.
        if (data != null) {
            val name = data.name
            Dispatcher.sendMessage(2, 1, name, data.flags, data.cache)
            showLoadedAdWithCallback(2, activity, data, callback)
        } else {
            val retry = RequestFactory.create(StringDecoder.decode(byteArrayOf()))
            val loaded = ServiceLocator.getPrimaryService().open(activity,
                retry, null)
            if (loaded != null) {
                val retryName = loaded.name
                Dispatcher.sendMessage(2, 2, retryName, loaded.flags, loaded.cache)
                showLoadedAdWithCallback(2, activity, loaded, callback)
            } else {
                Dispatcher.setChannelLevel(2, 1)
                // Unlike the entry path, total failure here is also reported to the caller as
                // false.
                callback?.onResult(false)
            }
        }
    }

    /**
     * The channel i goes to Dispatcher and becomes the ad type in AdEventCallback; the only call
     * site passes 2.
     */
    private fun showLoadedAdWithCallback(i: Int, activity: Activity?, data: DataSource, callback: ViewCallback<Boolean>?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Dispatcher.setChannelLevel(i, 2)
            callback?.onResult(false)
            return
        }
        
        // The callback is handed on, so the caller later hears false on an ad error or true when
        // the ad is closed.
        val eventListener = AdEventCallback(data, i, callback)
        ServiceLocator.getPrimaryService().show(activity,
            data, eventListener)
        if (ArchTaskCheck.isTriggered(StringDecoder.decode(byteArrayOf()), 326106573L)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
    }
    
    // True when the back interstitial must not be shown: disabled, novice protection time or minimum interval
    private fun isBackAdBlocked(i: Int): Boolean {
        val TAG = InterstitialAdManager.TAG
        val lazyRemote = PurchaseConfigManager.Companion.getUserType()
        val interstitialConfig = lazyRemote.getService(DualFlagReader::class.java)
        
        // The flag is only checked when i is 2; any other channel skips straight to the time
        // checks, and every level here is recorded on channel 2.
        if (i == 2 && !interstitialConfig.isEnabledFlag()) {
            Dispatcher.setChannelLevel(2, 4)
            DebugLog.logInfo(TAG, "" + StringDecoder.decode(byteArrayOf()))
            if (WidgetLayoutGuard.isTriggered(156)) {
                throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        
        val applicationUseTime = NetTimeHelper.getUseAge(TimeUnit.MINUTES)
        val requiredTime = interstitialConfig.getDepth()
        
        if (applicationUseTime < requiredTime) {
            Dispatcher.setChannelLevel(2, 10)
            DebugLog.logInfo(TAG, "\u4e0d\u51fa\u5e7f\u544a back ----- webYoutubeInterstitialProtectedTimeForNovice : " + interstitialConfig.getDepth())
            return true
        }
        
        // Both paths read the same LAST_SHOW_TIME_KEY, so entry and back ads share one minimum
        // gap.
        val lastShowTime = AnalyticsTracker.getInstance().getLong(LAST_SHOW_TIME_KEY, 0L)
        val currentTime = System.currentTimeMillis()
        val interval = interstitialConfig.getLevel()
        val timeSinceLastShow = currentTime - lastShowTime
        val requiredInterval = interval * 60000L
        
        if (timeSinceLastShow < requiredInterval) {
            Dispatcher.setChannelLevel(2, 6)
            DebugLog.logInfo(TAG, "\u4e0d\u51fa\u5e7f\u544a back ----- webYoutubeInterstitialInterval : " + interstitialConfig.getLevel() + "" + timeSinceLastShow)
            return true
        }
        
        return false
    }
}
