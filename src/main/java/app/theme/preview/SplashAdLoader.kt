/*
 * Loads and displays a native ad for one ad type; types 1 and 2 get the SPLASH and BONUS trackers,
 * and any other type gets DEFAULT. loadAd flushes the router and then runs the frequency rules in
 * isWithinFrequencyCap, which report a skip reason to AdCacheRouter. If the rules pass, it asks
 * one of two services for an ad and accepts either an immediate result or a later listener
 * callback, then hands the ad to showAd. showAd either renders into the container or creates a
 * view, and it keeps that view in adView so a recreate call can re-attach it without loading
 * again.
 */
package app.theme.preview

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.mobile.business.utils.AdTypeHelper

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import app.settings.prefs.AnalyticsTracker

import app.reminder.NetTimeHelper

import util.strings.text.StringDecoder

import ad.nativestyle.NativeAdStyleTen

import ads.analytics.events.TrackerKey

import app.ads.format.AdType

import app.data.model.AdLoadListener
import app.data.model.DataSource

import app.factory.lazy.PurchaseConfigManager

import app.model.item.ServiceLocator

import app.loader.TextResolver

import app.settings.readers.SyncSettingsSource

class SplashAdLoader(private val adType: Int) {

    companion object {
        /**
         * Key under which AnalyticsTracker holds the last show time that the frequency check
         * reads.
         */
        @JvmField
        val lastShownKey: String = StringDecoder.decode(byteArrayOf())
    }

    /**
     * Written by AdEventCallback.onAdShown with the show time in milliseconds.
     */
    private var cacheTime: Long = 0
    /**
     * The view last displayed, kept across calls so that a recreated screen can move it into its
     * new container.
     */
    private var adView: View? = null
    fun getAdType(): Int {
        return adType
    }

    private var loadStartTime: Long = 0
    /**
     * Set to the wall-clock time whenever a loaded result is accepted.
     */
    internal var loadEndTime: Long = 0

    fun loadAd(context: Context, container: ViewGroup?, isRecreate: Boolean) {
        // The recreate path never loads. It first detaches the kept view from its old parent,
        // because Android rejects adding a view that already has one, then makes it the only child
        // of the new container. If no view is kept, it does nothing.
        if (isRecreate) {
            if (adView != null && container != null) {
                val parent = adView?.parent
                (parent as ViewGroup).removeView(adView)
                container.removeAllViews()
                container.addView(adView)
            }
            return
        }

        AdCacheRouter.flush(adType)

        // A true result means skip this load; the reason has already been reported.
        if (!isWithinFrequencyCap()) {
            val useVariantTwo = AdTypeHelper.isVariantTwo()

            val category = if (useVariantTwo) {
                TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
            } else {
                TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
            }

            loadStartTime = System.currentTimeMillis()
            AdCacheRouter.setPriority(adType, category.code)

            // A shared flag that the anonymous listeners can read and write. It marks that a
            // result was taken, so a later listener callback does not show a second ad.
            val loaded = Ref.BooleanRef()

            if (useVariantTwo) {
                // load may return an ad at once, or return null and deliver the ad later through
                // the listener.
                val result = ServiceLocator.getQuaternaryService().load(context, category, object : AdLoadListener {
                    override fun onLoaded(source: DataSource) {
                        if (!loaded.element) {
                            loaded.element = true
                            loadEndTime = System.currentTimeMillis()
                            // The second placeAd argument is 1 for the primary category, and 2 for
                            // the fallback below.
                            AdCacheRouter.placeAd(adType, 1, source.name, source.flags, source.cache)
                            showAd(context, source, container)
                        }
                    }

                    // A failed load is ignored, and nothing is shown.
                    override fun onLoadFailed(code: Int, msg: String) {
                    }
                })
                if (result != null) {
                    loaded.element = true
                    loadEndTime = System.currentTimeMillis()
                    AdCacheRouter.placeAd(adType, 1, result.name, result.flags, result.cache)
                    showAd(context, result, container)
                }
            } else {
                val result = ServiceLocator.getSecondaryService().load(context, category, object : AdLoadListener {
                    override fun onLoaded(source: DataSource) {
                        if (!loaded.element) {
                            loaded.element = true
                            loadEndTime = System.currentTimeMillis()
                            AdCacheRouter.placeAd(adType, 1, source.name, source.flags, source.cache)
                            showAd(context, source, container)
                        }
                    }

                    override fun onLoadFailed(code: Int, msg: String) {
                    }
                })
                if (result != null) {
                    loaded.element = true
                    loadEndTime = System.currentTimeMillis()
                    AdCacheRouter.placeAd(adType, 1, result.name, result.flags, result.cache)
                    showAd(context, result, container)
                    // The early return stops the fallback from being requested when the primary
                    // already gave an ad.
                    return
                }

                // The fallback runs only when the primary load returned null at once. It has no
                // listener, so only an immediate result can be shown.
                val fallbackCategory = TextResolver.resolve(StringDecoder.decode(byteArrayOf()))
                val fallbackResult = ServiceLocator.getSecondaryService().load(context, fallbackCategory, null)
                if (fallbackResult != null) {
                    loaded.element = true
                    loadEndTime = System.currentTimeMillis()
                    AdCacheRouter.placeAd(adType, 2, fallbackResult.name, fallbackResult.flags, fallbackResult.cache)
                    showAd(context, fallbackResult, container)
                }
            }
        }
    }

    // Returns true when the ad must not be loaded now.
    private fun isWithinFrequencyCap(): Boolean {
        // The checks run in order, and the first one that blocks reports its reason and stops.
        val syncConfig = PurchaseConfigManager.getInstance().getService(SyncSettingsSource::class.java)

        if (!syncConfig.isEnabled) {
            AdCacheRouter.requestPage(adType, StringDecoder.decode(byteArrayOf()))
            return true
        }

        val globalThreshold = syncConfig.retryDelay
        // Only type 1 checks the app's use age. For example, retryDelay 10 with an age of 4
        // minutes blocks the load.
        if (adType == 1) {
            val appAge = NetTimeHelper.getUseAge(TimeUnit.MINUTES)
            if (appAge < globalThreshold) {
                AdCacheRouter.requestPage(adType, StringDecoder.decode(byteArrayOf()))
                return true
            }
        }

        val adCategoryThreshold = syncConfig.cacheTimeout
        val previousShowTime = AnalyticsTracker.getInstance().getTimestamp(lastShownKey)
        val timeSinceLastShow = System.currentTimeMillis() - previousShowTime
        // cacheTimeout is in seconds and is compared with elapsed milliseconds. For example, a
        // timeout of 30 with a last show 20000 ms ago blocks, because 20000 < 30000.
        if (timeSinceLastShow < adCategoryThreshold * 1000) {
            AdCacheRouter.requestPage(adType, StringDecoder.decode(byteArrayOf()))
            return true
        }

        return false
    }

    internal fun showAd(context: Context, source: DataSource, container: ViewGroup?) {
        // A finishing or destroyed Activity cannot host the ad, so the ad is dropped and the
        // reason is reported.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            AdCacheRouter.requestPage(adType, StringDecoder.decode(byteArrayOf()))
            return
        }

        val style = NativeAdStyleTen()

        val trackerKey = when (adType) {
            1 -> TrackerKey.SPLASH
            2 -> TrackerKey.BONUS
            else -> TrackerKey.DEFAULT
        }

        val callback = AdEventCallback(trackerKey, source, this)

        // Container-rendered sources are drawn straight into the container by the quaternary
        // service. The view is kept only when the container then holds exactly one child.
        if (source.retryPolicy === AdType.CONTAINER_RENDERED) {
            ServiceLocator.getQuaternaryService().render(source, container, callback)
            if (container != null && container.childCount == 1) {
                adView = container.getChildAt(0)
            }
            return
        }

        // If createView returns null, the method returns without touching the container, and any
        // earlier adView stays.
        val adView = ServiceLocator.getSecondaryService().createView(context, source, style, callback) ?: return
        this.adView = adView

        if (container != null) {
            // This replaces the container's contents. With a null container the view is still kept
            // for a later recreate.
            container.removeAllViews()
            container.addView(adView)
        }
    }

    fun setCacheTime(cacheTime: Long) {
        this.cacheTime = cacheTime
    }

}
