/*
 * Loads and shows Google Mobile Ads inline adaptive banners for the ad unit held in posId. load
 * builds an AdView sized from the window width, wraps it with posId in a BannerAdController,
 * attaches BannerAdListener2 and starts the request. show expects that controller back as its
 * DataSource. It hands the caller's EventListener to the controller, hooks paid-event reporting
 * and places the view in the container. Each paid event copies the AdValue fields onto the
 * controller and forwards them to the callback, AdAnalyticsHub and AdRevenueTracker.
 */
package ads.banner.listener

import ads.analytics.event.AdAnalyticsHub
import ads.mediation.loader.MaxAdLoadListener
import app.data.model.AdLoadListener
import app.data.model.EventListener
import app.data.model.DataSource
import ads.wrappers.BannerAdController
import ad.tracking.AdRevenueTracker
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.Illl1llIIl
import androidx.core.widget.lIIlI1ll1I
import androidx.core.widget.ll11III11I
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.mobile.business.utils.AppLogger
import com.sys.launcher.utils.DeviceInfo
import util.strings.text.StringDecoder
import java.security.cert.CertPathValidatorException

/**
 * Admob Banner 广告适配器
 */
class AdmobBannerAdapter(@JvmField val posId: String) : MaxAdLoadListener {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf())
    }

    /**
     * Logs the ad unit and delegates; a null callback is passed through unchanged.
     */
    override fun load(context: Context, callback: AdLoadListener?) {
        AppLogger.debug(TAG, "Admob Banner广告加载开始 mPosId = $posId")
        loadBanner(posId, context, callback)
    }

    private fun loadBanner(posId: String, context: Context, callback: AdLoadListener?) {
        if (Illl1llIIl.I1lIIlIl1l(2432)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        val adView = createBannerView(context, posId)
        val adController = BannerAdController(posId, adView)

        // The listener gets both the controller and the callback, so load results reach the caller
        // through BannerAdListener2; it is set before loadAd so no early event is missed.
        adView.adListener = BannerAdListener2(adController, callback)
        adView.loadAd(AdRequest.Builder().build())
    }

    private fun createBannerView(context: Context, posId: String): BaseAdView {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2138)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        val dst = DeviceInfo.getDensity(context)
        val w = DeviceInfo.getWindowWidth(context)
        // The window width is divided by density, truncated and reduced by 32; for example 1080 at
        // density 2.75 gives 392.7, then 392, then 360.
        val adWidth = ((w / dst).toInt() - 32)
        // The second argument of getInlineAdaptiveBannerAdSize is the maximum height, so the SDK
        // may pick a shorter banner.
        val adHeight = 280
        val adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight)
        return AdView(context).apply {
            setAdSize(adSize)
            adUnitId = posId
        }
    }

    override fun show(ad: DataSource?, container: ViewGroup?, callback: EventListener?) {
        AppLogger.info(TAG, StringDecoder.decode(byteArrayOf()))
        // Any DataSource that is not a BannerAdController, null included, ends with error 10011
        // and nothing is shown.
        val controller = ad as? BannerAdController
        if (controller == null) {
            callback?.onAdError(10011, StringDecoder.decode(byteArrayOf()))
            return
        }
        // The controller receives the callback before the view is checked, so it holds it even
        // when error 10031 follows.
        controller.setAd(callback)
        val baseAdView = controller.getAdView()
        if (baseAdView == null) {
            callback?.onAdError(10031, StringDecoder.decode(byteArrayOf()))
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 1907)) {
                throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        // Registered before the view is attached so revenue from the displayed banner is reported;
        // with a null container the listener is set but the view is not added.
        baseAdView.setOnPaidEventListener { adValue ->
            reportPaidEvent(controller, callback, adValue)
        }
        container?.let { attachToGroup(baseAdView, it) }
    }

    private fun reportPaidEvent(controller: BannerAdController, callback: EventListener?, adValue: AdValue) {
        // valueMicros is in millionths of the currency unit, e.g. 1500 means 0.0015.
        val valueMicros = adValue.valueMicros
        val currencyCode = adValue.currencyCode
        val precisionType = adValue.precisionType
        AppLogger.info(TAG, "Admob banner show with price:$valueMicros mPrecisionType:$precisionType mCurrencyCode:$currencyCode")
        // These setters store the micros, currency code and precision type on the controller.
        controller.setTimeout(valueMicros)
        controller.setTag(currencyCode)
        controller.setRetryCount(precisionType)
        callback?.onAdEvent(valueMicros, precisionType, currencyCode)
        AdAnalyticsHub.Companion.getInstance().reportRevenue(valueMicros, currencyCode)
        AdAnalyticsHub.Companion.getInstance().track(valueMicros, controller.getAdType(), StringDecoder.decode(byteArrayOf()), currencyCode, controller.getCache().getKey(), 1)
        AdRevenueTracker().recordAdValue(adValue)
    }

    private fun attachToGroup(baseAdView: BaseAdView, container: ViewGroup) {
        container.visibility = View.VISIBLE
        // Clearing first leaves the banner as the container's only child.
        if (container.childCount > 0) container.removeAllViews()

        val parent = baseAdView.parent
        // A view with a parent cannot be added elsewhere; emptying that parent detaches the banner
        // so addView does not throw.
        if (parent != null) {
            val pvg = parent as? ViewGroup
            if (pvg != null && pvg.childCount > 0) {
                pvg.removeAllViews()
            }
        }

        // Full width, content height and centered gravity, which a FrameLayout container honors.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        baseAdView.layoutParams = params
        container.addView(baseAdView)
        container.setBackgroundColor(Color.TRANSPARENT)
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 193677326L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
