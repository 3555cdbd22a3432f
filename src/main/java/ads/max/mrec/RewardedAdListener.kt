/*
 * Relays AppLovin MAX rewarded-ad events to the app's own callbacks. Load results go to the
 * AdLoadListener given at construction. Display, close, click, display-failure and reward events
 * go to whatever helper.currentCallback() returns when each event arrives, so that receiver can
 * differ from the load listener. A loaded ad reaches the listener only after helper.buildAdapter
 * wraps the MaxRewardedAd together with the loaded MaxAd. Impressions and clicks are also counted
 * through the AdAnalyticsHub singleton.
 */
package ads.max.mrec

import android.util.Log

import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.Il1IIl1lII
import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.lII11l1Il1
import androidx.loader.content.drawable.l111I11ll1

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.mobile.business.utils.AppLogger

import java.security.DigestException
import java.security.KeyException

import util.strings.text.StringDecoder

import ads.analytics.event.AdAnalyticsHub

import app.data.model.AdLoadListener

/**
 * callback may be null; load results are then only logged, while the show-time events still reach
 * helper's current callback.
 */
class RewardedAdListener internal constructor(
    private val callback: AdLoadListener?,
    private val helper: RewardedAdLoader,
    private val rewardedAd: MaxRewardedAd
) : MaxRewardedAdListener {

    override fun onAdLoaded(p0: MaxAd) {
        AppLogger.logInfo("Max mediation reward ad   onAdLoaded networkName:" + p0.networkName)
        // With a null callback the safe call skips evaluating its argument, so buildAdapter is
        // never called and no adapter is built.
        callback?.onLoaded(helper.buildAdapter(rewardedAd, p0))
        if (lII11l1Il1.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdDisplayed(p0: MaxAd) {
        // Revenue is read here only for the debug log line below.
        val price = p0.revenue
        AppLogger.logDebug("Max mediation reward ad   onAdDisplayed   mPrice:$price networkName:" + p0.networkName)
        // The receiver is looked up at event time, so a callback installed on helper after loading
        // still gets this event.
        helper.currentCallback()?.onAdShown()
        AdAnalyticsHub.Companion.getInstance().onImpression()
        if (Ill11l1I1I.IlIIllIlIl(591)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdHidden(p0: MaxAd) {
        AppLogger.logDebug(StringDecoder.decode(byteArrayOf()))
        helper.currentCallback()?.onAdClosed()
    }

    override fun onAdClicked(p0: MaxAd) {
        AppLogger.logDebug(StringDecoder.decode(byteArrayOf()))
        helper.currentCallback()?.onAdClicked()
        AdAnalyticsHub.Companion.getInstance().onClick()
        if (Il1IIl1lII.Il1llIlI1l(285972009L)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * The error code passes through unchanged, and the text joins MAX's message with the mediated
     * network's details. For example, message "No Fill", mediated code -1 and mediated message
     * "none" give " message:No Fill, mediatedCode:-1, mediatedMessage:none".
     */
    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        callback?.onLoadFailed(
            p1.code,
            " message:" + p1.message + ", mediatedCode:" + p1.mediatedNetworkErrorCode + ", mediatedMessage:" + p1.mediatedNetworkErrorMessage
        )
        AppLogger.logDebug("onAdFailedToLoad() with error: " + " code: " + p1.code + ", message: " + p1.message + ", mediatedCode:" + p1.mediatedNetworkErrorCode + ", mediatedMessage:" + p1.mediatedNetworkErrorMessage + "" + helper.getAdUnitId())
        if (l111I11ll1.IlIIllIlIl(8263)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        // Display failures go to the current callback's onAdError rather than the load listener,
        // and their text uses the " msg:" prefix.
        helper.currentCallback()?.onAdError(
            p1.code,
            " msg:" + p1.message + ", mediatedCode:" + p1.mediatedNetworkErrorCode + ", mediatedMessage:" + p1.mediatedNetworkErrorMessage
        )
        if (III1llI11I.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 223345372L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onUserRewarded(p0: MaxAd, p1: MaxReward) {
        // A null reward label is replaced by an empty string, so onAdStatus always receives a
        // non-null label alongside the raw amount.
        helper.currentCallback()?.onAdStatus(p1.amount, p1.label ?: "")
    }
}
