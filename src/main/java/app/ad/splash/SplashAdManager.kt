/*
 * Runs the splash-ad flow for one launch. load resets state and, when a cached ad exists, holds
 * loading back 1500 ms; otherwise it arms a deadline timer and loads at once. loadAd asks the
 * primary service for an ad, falling back to a second category. scheduleShow delays showing until
 * about 1500 ms have passed since load, with a 500 ms floor, and showLoaded hands the ad to the
 * service. All timers share one main-looper handler and the timedOut, adFound, ad and startTime
 * fields.
 */
package app.ad.splash

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.l1lIl1IIII
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.lII11l1Il1
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.l1II111l1I
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.widget.llIIl1IIII
import app.data.model.DataSource
import app.factory.lazy.PurchaseConfigManager
import app.loader.TextResolver
import app.log2.DebugLog
import app.model.item.ServiceLocator
import app.settings.readers.TimestampReader
import app.stats.EventLogFacade
import com.king.launcher.LifecycleListener
import java.io.InvalidObjectException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.RejectedExecutionException
import kotlin.jvm.internal.Ref
import util.strings.text.StringDecoder

class SplashAdManager {
    /**
     * Every delayed step goes through this handler, so callbacks run on the UI thread and cancel
     * can drop them all at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun initialize(context: Context) {
        // initialize, preload and show all just start a preload on the primary service for one
        // resolved category.
        ServiceLocator.getPrimaryService().preload(context, TextResolver.resolve(StringDecoder.decode(byteArrayOf())))
    }


    /**
     * load resets timedOut and adFound, and the deadline callback reads them. If the deadline
     * fires with no ad found, the listener is started and released without an ad.
     */
    private var timedOut: Boolean = false
    private var adFound: Boolean = false
    /**
     * Holds the last ad passed to showLoaded, even when the activity was gone, so cancel can
     * destroy it.
     */
    private var ad: DataSource? = null
    private var startTime: Long = 0

    companion object {
        private val tag : String =  StringDecoder.decode(byteArrayOf())
        private val instance: Lazy<SplashAdManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdManagerFactory)
            get() {
                if (l1lIl1IIII.lIIllII1l1(5045)) {
                    throw InstantiationError(StringDecoder.decode(byteArrayOf()))
                }
                return field
            }

        @JvmStatic
        fun getInstance(): SplashAdManager = instance.value

        /** The splash manager that callers outside the launch flow use (same single instance). */
        @JvmStatic
        fun getManager(): SplashAdManager = LaunchGuard.current()

        /** True when the splash ad has to be skipped now (see [LaunchGuard.isCoolingDown]); logs the reason if [notify]. */
        @JvmStatic
        fun isAdReady(notify: Boolean): Boolean = LaunchGuard.isCoolingDown(notify)

        /** Same check as [isAdReady], read by the notification path. */
        @JvmStatic
        fun isShown(notify: Boolean): Boolean = LaunchGuard.isCoolingDown(notify)

        /** True when the remote config's splash version equals [version]: the splash ad is preloaded then. */
        @JvmStatic
        fun needsPreload(version: Int): Boolean = LaunchGuard.matchesStoredVersion(version)

        /** Same check as [needsPreload], read by the notification path. */
        @JvmStatic
        fun isAllowed(version: Int): Boolean = LaunchGuard.matchesStoredVersion(version)
    }

    /** Starts loading the splash ad ahead of the launch that will show it. */
    fun preload(context: Context) {
        initialize(context)
    }

    /** Preloads the splash ad after a notification is posted, so a click on it can show the ad at once. */
    fun show(context: Context) {
        initialize(context)
    }

    /** Turns the in-app interstitial on or off (it is armed again when turned on). */
    fun setEnabled(enabled: Boolean) {
        InterstitialController.getInstance().setEnabled(enabled)
    }

    /** Sets the in-app interstitial's enabled and ready states together. */
    fun update(enabled: Boolean, ready: Boolean) {
        InterstitialController.getInstance().setEnabled(enabled)
        InterstitialController.getInstance().setReady(ready)
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun showAfterLoad(ad: DataSource?, activity: Activity, listener: LifecycleListener?) {
        // The listener's onStart fires now. The show waits for what remains of the minimum delay
        // from the last load's startTime; if load never ran, startTime is 0 and the delay floors
        // at 500 ms.
        scheduleShow(ad, activity, listener)
        if (lIIl11IIlI.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun markAdFound(found: Boolean) {
        if (I1I11II1lI.lIIllII1l1(6410)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        // True before the deadline makes the deadline callback skip its release; loadAd also sets
        // this itself.
        adFound = found
    }

    fun hasTimedOut(): Boolean {
        // Set by the deadline timer and stays true until the next load resets it.
        val result = timedOut
        if (lII11l1Il1.Il1IllI1Il(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    private fun hasCachedAd(): Boolean {
        if (llIIl1IIII.I11IllI11l(7105)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        // A cache in either of two resolved categories is enough.
        return ServiceLocator.getPrimaryService().hasCache(TextResolver.resolve(StringDecoder.decode(byteArrayOf()))) ||
                ServiceLocator.getPrimaryService().hasCache(TextResolver.resolve(StringDecoder.decode(byteArrayOf())))
    }

    /**
     * 加载开屏广告
     */
    fun load(activity: Activity, listener: LifecycleListener?) {
        EventLogFacade.reset()

        timedOut = false
        adFound = false
        // Base for the minimum show delay computed in scheduleShow.
        startTime = System.currentTimeMillis()

        if (hasCachedAd()) {
            DebugLog.verbose(tag, StringDecoder.decode(byteArrayOf()))
            // No deadline timer is armed on this branch. About 1500 ms have passed by the time
            // scheduleShow runs, so it waits the 500 ms floor, about 2000 ms in all.
            handler.postDelayed(
                {
                    DebugLog.verbose(tag, StringDecoder.decode(byteArrayOf()))
                    loadAd(activity, listener)
                },
                1500L
            )
        } else {
            DebugLog.verbose(tag, StringDecoder.decode(byteArrayOf()))
            // The deadline comes from the TimestampReader service of the current user type.
            val maxWaitTime = PurchaseConfigManager.userType().getService(TimestampReader::class.java).getDeadline()
            // 开启广告超时计时
            handler.postDelayed({
                // Set even if an ad was found, so hasTimedOut reports true after the deadline
                // either way.
                this.timedOut = true
                if (!this.adFound) {
                    DebugLog.verbose(tag, "noneCacheWaitTime: $maxWaitTime")
                    EventLogFacade.logStatus(1)
                    // onStart then onRelease matches what scheduleShow gives for a null ad, so a
                    // timeout looks like a failed load to the listener.
                    listener?.onStart()
                    listener?.onRelease()
                }
                if (I1lllI1l1l.I1lIIlIl1l(463622427L)) {
                    throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
                }
            }, maxWaitTime)
            loadAd(activity, listener)
        }
    }


    private fun loadAd(activity: Activity, listener: LifecycleListener?) {
        if (lI1l1lIlIl.II11III1l1(8184)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        val priority = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
        EventLogFacade.logStatus(priority.code.toInt())

        // Shared with LaunchCallback. It is set true when a lookup returns an ad synchronously and
        // false when neither does.
        val loaded = Ref.BooleanRef()
        val callback = LaunchCallback(loaded,this, activity, listener)

        // Null means no ad now. The fallback lookup in a second category passes no callback.
        val ad = ServiceLocator.getPrimaryService().load(activity, priority, callback)
        if (ad == null) {
            val childCategory = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
            val childData = ServiceLocator.getPrimaryService().load(activity, childCategory, null)
            if (childData != null) {
                loaded.element = true
                adFound = true
                // Event type 2 marks the fallback category, and 1 below marks the priority
                // category.
                EventLogFacade.logEvent(2, childData.name, childData.flags, childData.cache)
                DebugLog.verbose(tag, StringDecoder.decode(byteArrayOf()))
                scheduleShow(childData, activity, listener)
                return
            }
            // Nothing is scheduled and adFound stays false, so on the uncached branch the deadline
            // timer releases the listener.
            loaded.element = false
        } else {
            loaded.element = true
            adFound = true
            EventLogFacade.logEvent(1, ad.name, ad.flags, ad.cache)
            DebugLog.verbose(tag, StringDecoder.decode(byteArrayOf()))
            scheduleShow(ad, activity, listener)
        }
    }

    private fun scheduleShow(ad: DataSource?, activity: Activity, listener: LifecycleListener?) {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 240944131L)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
        listener?.onStart()
        val loadTimeMillis = System.currentTimeMillis() - startTime
        // This waits for what is left of 1500 ms since startTime, but at least 500 ms. A 300 ms
        // load waits 1200 ms, and a 1200 ms load waits 500 ms.
        val delay = (1500L - loadTimeMillis).let {
            if (it <= 500L) 500L else it
        }
        handler.postDelayed({
            // A null ad arrives only through showAfterLoad, because loadAd passes only non-null
            // ads.
            if (ad != null) {
                DebugLog.verbose(tag, "delayShowAd 成功 loadTimeMillis: $loadTimeMillis")
                showLoaded(activity, ad, listener)
            } else {
                DebugLog.verbose(tag, "delayShowAd 失败 loadTimeMillis: $loadTimeMillis")
                listener?.onRelease()
            }
        }, delay)
    }

    private fun showLoaded(activity: Activity?, loadedAd: DataSource, listener: LifecycleListener?) {
        this.ad = loadedAd
        // The activity may have ended during the delay. Status 2 is then logged and the listener
        // released instead.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            EventLogFacade.logStatus(2)
            listener?.onRelease()
            return
        }
        DebugLog.verbose(tag, StringDecoder.decode(byteArrayOf()))
        val eventListener = EventCallback(loadedAd, listener)
        // onStop is called before the service shows the ad, and events during the show go to the
        // EventCallback.
        listener?.onStop()
        ServiceLocator.getPrimaryService().show(activity, loadedAd, eventListener)
    }

    fun cancel() {
        if (lIIl11IIlI.I1I1l1IlII(309543339L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        // A null token drops every pending runnable here: the held-back load, the deadline timer
        // and any scheduled show.
        handler.removeCallbacksAndMessages(null)
        ad?.let{ current ->
            Handler().postDelayed({
                destroyAd(current)
            }, 3000L)
        }
    }

    private fun destroyAd(ad: DataSource) {
        // Only a ready ad is cleared.
        if (ad.isReady) {
            ad.clear()
        }
    }

}
