/*
 * Reports the revenue of each ad impression, from AdMob AdValue or AppLovin MAX MaxAd, to
 * analytics and keeps a running total in PreferenceStore. Each call rounds the single-impression
 * revenue to five decimals and logs a per-impression event. It then adds that amount to the total
 * stored under storeKey. When the sum reaches 0.01 it logs a threshold event carrying the sum and
 * resets the stored total; otherwise it saves the new sum. Both methods share the same key and
 * event names, so revenue from both networks accumulates in one total. The total lives in
 * preferences rather than in the object, so separate instances share it.
 */
package ad.tracking

import android.os.Bundle

import androidx.core.widget.I1III1llll
import androidx.core.widget.lIIl1Il1I1
import androidx.loader.content.drawable.I1111IlIlI

import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.mobile.business.utils.AppLogger

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.InvalidParameterException
import java.security.UnrecoverableKeyException

import util.strings.text.StringDecoder

import app.prefs.store5.AnalyticsLogger
import app.prefs.store5.PreferenceStore

/**
 * 广告展示收益跟踪记录
 */
class AdRevenueTracker {
    /**
     * Never reassigned; serves both as the default when nothing is stored yet and as the value
     * written back on reset.
     */
    private var baseRevenue  = 0.0

    /**
     * One key for both methods, so AdMob and MAX revenue add into the same stored total.
     */
    private val storeKey = StringDecoder.decode(byteArrayOf())
    private val revenueEvent = StringDecoder.decode(byteArrayOf())
    private val thresholdEvent = StringDecoder.decode(byteArrayOf())

    fun recordAdValue(adValue: AdValue) {
        if (lIIl1Il1I1.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 198166247L)) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
        // valueMicros is in millionths of the currency unit; 12345 becomes 0.012345, which rounds
        // HALF_UP at five places to 0.01235. Building the BigDecimal from the string avoids the
        // binary expansion that BigDecimal(Double) would carry.
        val baseValue = BigDecimal((adValue.valueMicros.toDouble()/1000000).toString())
            .setScale(5, RoundingMode.HALF_UP)
            .toDouble()

        val param = Bundle()
        param.putDouble(StringDecoder.decode(byteArrayOf()), baseValue)
        param.putString(StringDecoder.decode(byteArrayOf()), adValue.currencyCode)
        // Maps each known precision type to a label; the else branch covers any value outside the
        // four listed.
        val precisionText = when (adValue.precisionType) {
            AdValue.PrecisionType.UNKNOWN -> StringDecoder.decode(byteArrayOf())
            AdValue.PrecisionType.PRECISE -> StringDecoder.decode(byteArrayOf())
            AdValue.PrecisionType.ESTIMATED -> StringDecoder.decode(byteArrayOf())
            AdValue.PrecisionType.PUBLISHER_PROVIDED -> StringDecoder.decode(byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf())
        }
        param.putString(StringDecoder.decode(byteArrayOf()), precisionText)

        //记录单次广告展示收益
        AnalyticsLogger.logEventWithParams(revenueEvent, param)
        //运算累计收益金额
        val cache = PreferenceStore.getLazyInstance().value.getDouble(storeKey, baseRevenue)
        // Both operands go through their string forms so the sum is exact at five decimals, for
        // example 0.008 + 0.0035 = 0.0115.
        val newRevenue = BigDecimal(cache.toString()).add(BigDecimal(baseValue.toString())).setScale(5, RoundingMode.HALF_UP).toDouble()

        AppLogger.log(
            StringDecoder.decode(byteArrayOf()),
            "$baseValue${adValue.currencyCode}$precisionText${cache}$newRevenue"
        )

        // For example, a stored 0.004 plus 0.005 gives 0.009, which is saved; a following 0.002
        // gives 0.011, which fires the threshold event. The store then resets to 0.0, so the 0.001
        // over the threshold is not carried forward.
        if (newRevenue >= 0.01) {
            //超出阈值后缓存的累计收益归零
            val param2 = Bundle()
            param2.putDouble(StringDecoder.decode(byteArrayOf()), newRevenue)
            param2.putString(StringDecoder.decode(byteArrayOf()), adValue.currencyCode)
            AnalyticsLogger.logEventWithParams(thresholdEvent, param2)
            PreferenceStore.getLazyInstance().value.setDouble(storeKey, baseRevenue)
        } else {
            //记录累计收益
            PreferenceStore.getLazyInstance().value.setDouble(storeKey, newRevenue)
        }
        if (I1III1llll.lIIllII1l1(552998933L)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Same flow as recordAdValue, but MaxAd.revenue is already in whole currency units, so no
     * micros division is done, and source is attached to both events.
     */
    fun recordMaxAdRevenue(maxAd: MaxAd, source: String) {
        val originValue = maxAd.revenue
        // Rounding to five places drops smaller amounts; for example, 0.0000123456 becomes
        // 0.00001.
        val baseValue = BigDecimal(originValue.toString()).setScale(5, RoundingMode.HALF_UP).toDouble()

        val param = Bundle()
        param.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        // 广告平台名称
        param.putString(StringDecoder.decode(byteArrayOf()), maxAd.networkName)
        //广告格式
        param.putString(StringDecoder.decode(byteArrayOf()), maxAd.format.displayName)
        // 广告单元名称
        param.putString(StringDecoder.decode(byteArrayOf()), maxAd.adUnitId)
        //广告收益
        param.putDouble(StringDecoder.decode(byteArrayOf()), baseValue)
        val type = source
        param.putString(StringDecoder.decode(byteArrayOf()), type)

        //记录单次广告展示收益
        AnalyticsLogger.logEventWithParams(revenueEvent, param)
        //运算累计收益金额
        val cache = PreferenceStore.getLazyInstance().value.getDouble(storeKey, baseRevenue)
        // Accumulates into the same stored key as recordAdValue, so this sum may include AdMob
        // revenue too.
        val newRevenue = BigDecimal(cache.toString()).add(BigDecimal(baseValue.toString())).setScale(5, RoundingMode.HALF_UP).toDouble()

        AppLogger.log(
            StringDecoder.decode(byteArrayOf()),
            "$baseValue$type${cache}$newRevenue ad_source= ${maxAd.networkName} ad_format= ${maxAd.format.displayName} ad_unit_name= ${maxAd.adUnitId}"
        )

        // The threshold event here carries source where the AdValue path attaches a currency code.
        // The reset below discards any amount above 0.01, as in recordAdValue.
        if (newRevenue >= 0.01) {
            //超出阈值后缓存的累计收益归零
            val param2 = Bundle()
            param2.putDouble(StringDecoder.decode(byteArrayOf()), newRevenue)
            param2.putString(StringDecoder.decode(byteArrayOf()), type)
            AnalyticsLogger.logEventWithParams(thresholdEvent, param2)
            PreferenceStore.getLazyInstance().value.setDouble(storeKey, baseRevenue)
        } else {
            //记录累计收益
            PreferenceStore.getLazyInstance().value.setDouble(storeKey, newRevenue)
        }
        if (I1111IlIlI.IlIll1III1(432858590L)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
