/*
 * Relays Google Mobile Ads banner callbacks. Load results go to the optional AdLoadListener, while
 * impression, click and close events reach the current ad through the BannerAdController. Clicks
 * are also counted in AdAnalyticsHub. Several callbacks first run a check that, when true, throws
 * before anything is logged or forwarded.
 */
package ads.banner.listener

import ads.analytics.event.AdAnalyticsHub
import ads.wrappers.BannerAdController
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.lI1l1lIlIl
import androidx.loader.content.drawable.III111I111
import app.data.model.AdLoadListener
import app.data.model.DataSource
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.mobile.business.utils.AppLogger
import util.strings.text.StringDecoder

/**
 * GMS 广告监听器 - 处理横幅广告事件回调
 */
class BannerAdListener2 internal constructor(
    internal val adHost: BannerAdController, 
    internal val listener: AdLoadListener?
) : AdListener() {

    // GMS广告加载完成
    override fun onAdLoaded() {
        // When this check is true, the callback throws before logging, so the listener never hears
        // of the success.
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        super.onAdLoaded()
        // The success path casts the controller to DataSource, so the controller given here must
        // also implement it, or a ClassCastException follows.
        AppLogger.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        
        // 回调通知加载成功
        listener?.onLoaded(adHost as DataSource)
    }
    
    // GMS广告加载失败
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // Only the failure log has readable text, built from the SDK error code and message, which
        // are then passed directly to the listener.
        AppLogger.log(StringDecoder.decode(byteArrayOf()), "AdMob banner ad load fail code:${adError.code}, msg:${adError.message}")
        
        // 回调通知加载失败
        listener?.onLoadFailed(adError.code, adError.message)
    }
    
    // GMS广告展示记录
    override fun onAdImpression() {
        if (III111I111.IlIIllIlIl(452079467L)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
        super.onAdImpression()
        AppLogger.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        
        // 记录广告展示
        adHost.reset()
        
        // 触发展示事件
        adHost.getAd()?.onAdShown()
        // This check runs after the reset and the onAdShown call, so a throw here does not undo
        // them.
        if (lI1l1lIlIl.l1111ll1lI(798414145L)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
    }
    
    // GMS广告被点击
    override fun onAdClicked() {
        if (IIll1Illll.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
        super.onAdClicked()
        // The ad is looked up on each event; if getAd returns null, the ad is not notified, but
        // the click is still tracked.
        AppLogger.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        
        // 触发点击事件
        adHost.getAd()?.onAdClicked()
        
        // 跟踪点击事件
        AdAnalyticsHub.current().trackAdClick()
    }
    
    // GMS广告关闭
    override fun onAdClosed() {
        super.onAdClosed()
        AppLogger.log(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        
        // 触发关闭事件
        adHost.getAd()?.onAdClosed()
    }
}
