/*
 * Loads and shows AppLovin MAX rewarded ads for one ad unit. load hands a SdkInitCallback to
 * AppLovinInitializer, and once the SDK is ready that callback calls loadRewardAd on the UI
 * thread. loadRewardAd attaches a RewardedAdListener to the MaxRewardedAd and starts loading. show
 * first records the caller's EventListener and takes the MaxRewardedAd out of a RewardedAdSlot. It
 * then attaches a revenue listener that passes the paid amount in micros to the slot, the trackers
 * and the listener, and displays the ad.
 */
package ads.max.mrec

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.graphics.sqlite.lI1l1lIlIl
import androidx.core.widget.I1III1llll
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lIIIllIlll
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.mobile.business.utils.AppLogger
import ads.mediation.init.AppLovinInitializer
import ad.nativeconvert.RewardedAdSlot
import ad.tracking.AdRevenueTracker
import app.data.model.EventListener
import app.data.model.AdLoadListener
import app.data.model.DataSource
import ads.analytics.event.AdAnalyticsHub
import util.strings.text.StringDecoder
import loader.api.source.RewardedLoader
import java.io.InterruptedIOException
import java.io.UTFDataFormatException
import java.net.UnknownServiceException
import java.security.ProviderException
import time.temporal.internal.l111lI1l1I

class RewardedAdLoader(private val adUnitId: String) : RewardedLoader {
    /**
     * Overwritten by every show call before the ad is checked, so it holds the latest listener
     * even when show reported an error.
     */
    private var callback: EventListener? = null

    // Listener registered by the last showAd call
    internal fun currentCallback(): EventListener? {
        val current = callback
        if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 336768949L)) throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        return current
    }

    fun getAdUnitId(): String {
        if (l111lI1l1I.lIIllII1l1(4957)) throw ProviderException(StringDecoder.decode(byteArrayOf()))
        return adUnitId
    }

    override fun load(context: Context, listener: AdLoadListener?) {
        if (lI1l1lIlIl.IllIl11lI1(176961881L)) throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        AppLovinInitializer.initializeWithListener(context, SdkInitCallback(this, context, listener))
    }

    internal fun loadRewardAd(context: Context, listener: AdLoadListener?) {
        // Only an Activity context is passed on to MaxRewardedAd.getInstance; any other context
        // fails at once with code 10004 and nothing is loaded.
        if (context !is Activity) {
            listener?.onLoadFailed(10004, StringDecoder.decode(byteArrayOf()))
            if (IlIllI1lIl.I1lIIlIl1l(480311318L)) throw SecurityException(StringDecoder.decode(byteArrayOf()))
            return
        }
        MaxRewardedAd.getInstance(adUnitId, context).also {
            // A new RewardedAdListener is set before each loadAd call, carrying the caller's
            // listener, this loader and the ad instance.
            it.setListener(RewardedAdListener(listener, this, it))
            it.loadAd()
        }
    }

    override fun show(activity: Activity?, adAdapter: DataSource, listener: EventListener?) {
        callback = listener
        val ad = extractRewardedAd(adAdapter)
        // Null when adAdapter is not a RewardedAdSlot or holds no ad; show then reports code 10011
        // and displays nothing.
        if (ad == null) {
            listener?.onAdError(10011, StringDecoder.decode(byteArrayOf()))
        } else {
            adAdapter.reset()

            ad.setRevenueListener { maxAd ->
                if (lIIIllIlll.IlIIllIlIl(3926)) {
                    Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    return@setRevenueListener
                }
                // revenue scaled to micros
                val mPrice = (maxAd.revenue * 1000 * 1000).toLong()
                val format = StringDecoder.decode(byteArrayOf())
                // This runs when revenue is paid, so activity must still be non-null then. The
                // country code from the SDK configuration is what the listener receives as its
                // third argument.
                val currencyCode = AppLovinSdk.getInstance(activity!!.applicationContext).configuration.countryCode
                AppLogger.log("Max mediation reward ad onAdRevenuePaid   mPrice:$mPrice mCurrencyCode:$currencyCode")
                // The slot gets the micro value, the format and a retry count of 1 before any
                // tracker runs.
                adAdapter.setTimeout(mPrice)
                adAdapter.setTag(format)
                adAdapter.setRetryCount(1)
                AdRevenueTracker().recordMaxAdRevenue(maxAd, format)
                AdAnalyticsHub.getInstance().trackRevenue(mPrice, format)
                AdAnalyticsHub.getInstance().trackAdValue(mPrice, format)
                AdAnalyticsHub.getInstance().trackEvent(mPrice, adAdapter.getName(), StringDecoder.decode(byteArrayOf()), format, adAdapter.getCache().getKey(), 2)
                listener?.onAdEvent(mPrice, 1, currencyCode)
            }
            ad.showAd()
        }
        if (I1III1llll.lIIllII1l1(1517055645L)) throw RuntimeException(StringDecoder.decode(byteArrayOf()))
    }

    /**
     * Any cast failure, including a null adAdapter, is caught and printed, so the result is null
     * instead of an exception.
     */
    private fun extractRewardedAd(adAdapter: DataSource?): MaxRewardedAd? {
        if (l1I1l11111_2.I1lIIlIl1l(2660)) throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        val slot = try {
            adAdapter as RewardedAdSlot
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return slot?.getRewardedAd()
    }

    internal fun buildAdapter(ad: MaxRewardedAd?, adUnit: MaxAd): DataSource {
        // adUnitId is passed twice, as the slot's third and fourth arguments.
        return RewardedAdSlot(ad, adUnit, adUnitId, adUnitId)
    }
}
