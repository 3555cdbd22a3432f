/*
 * Decides whether the per-period impression limit for FACEBOOK-cached ads has been reached, and
 * counts those impressions. canShowAd reads the period start from the config serializer, the
 * period length and maximum from the fallback store, and the count from the count store;
 * recordImpression increments that same count. Each store lookup goes through getConfigStore on
 * every call, so nothing is cached here. A null config makes reads fall back to defaults and makes
 * writes do nothing.
 */
package com.mobile.business.utils

import ads.mediation.init.ConfigManager
import androidx.appcompat.app.IIIIlIll1l
import androidx.collection.util.core.Il1llII1ll
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.core.widget.IIl11lI111
import androidx.loader.content.drawable.lll11IIIlI
import app.data.model.DataSource as AdData
import app.data.model.PreferenceStore2
import app.prefs.store5.PreferenceStoreBuilder
import app.ads.format.AdFormat2
import java.io.CharConversionException
import java.io.InterruptedIOException
import java.net.PortUnreachableException
import java.security.KeyStoreException
import util.strings.text.StringDecoder

/**
 * AdImpressionLimiter
 *
 * 按周期统计广告展示次数，并判断是否已达到配置的上限。
 */
object AdImpressionLimiter {

    /**
     * The log tag and the three preference keys are decoded once, when the object is first
     * accessed.
     */
    private val logTag = StringDecoder.decode(byteArrayOf())
    private val periodKey = StringDecoder.decode(byteArrayOf())
    private val maxCountKey = StringDecoder.decode(byteArrayOf())
    private val countKey = StringDecoder.decode(byteArrayOf())

    /**
     * 判断当前周期内的展示次数是否已达到上限；周期结束时清零计数。
     */
    @Throws(
        CharConversionException::class,
        InterruptedIOException::class,
        NoSuchFieldException::class,
        PortUnreachableException::class
    )
    /**
     * Returns true when the stored count is at or above the maximum, that is, when the limit has
     * been reached. The count is read before any reset in this call, so the result is based on
     * that earlier value.
     */
    fun canShowAd(): Boolean {
        val periodStart = getPeriodStart()
        val nowMillis = System.currentTimeMillis()
        val elapsed = nowMillis - periodStart
        val currentCount = getShowCountStore()?.getInt(countKey, 0) ?: 0
        // The period length defaults to 86,400,000 ms (one day) when the config or fallback store
        // is missing. A configured 0 makes the division below throw ArithmeticException.
        val periodMillis =
            getConfigStore()?.getFallbackStore()?.getInt4(periodKey, 24 * 60 * 60 * 1000)?.toLong()
                ?: (24 * 60 * 60 * 1000L)
        // Aligns to the start of the current cycle. With periodStart 0, a period of 86,400,000 and
        // now at 200,000,000, elapsed / period is 2, which gives 172,800,000.
        val currentCycleStart = periodStart + (elapsed / periodMillis) * periodMillis
        AppLogger.log(logTag, "开始计算facebook广告展示次数，当前周期开始时间：$currentCycleStart")
        if (nowMillis >= currentCycleStart + periodMillis) {
            AppLogger.log(logTag, StringDecoder.decode(byteArrayOf()))
            resetCount()
        }
        // The maximum defaults to 3 when no config is available.
        val maxCount = getConfigStore()?.getFallbackStore()?.getInt4(maxCountKey, 3) ?: 3
        AppLogger.log(logTag, "$currentCount, 最大展示次数：$maxCount")
        val limitReached = currentCount >= maxCount
        if (lll11IIIlI.I1I1l1IlII(4703)) throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        return limitReached
    }

    /**
     * 记录一次展示。
     */
    fun recordImpression(adData: AdData) {
        // Only ads whose cache is FACEBOOK are counted; other formats leave the count unchanged.
        if (adData.cache == AdFormat2.FACEBOOK) {
            if (getShowCountStore() == null) {
                if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 194532980L)) throw KeyStoreException(
                    StringDecoder.decode(byteArrayOf())
                )
                return
            }
            // Reads with a default of 0 and then writes, so the first impression stores 1. This is
            // two separate store calls on the same key.
            getShowCountStore()!!.putInt(countKey, getShowCountStore()!!.getInt(countKey, 0) + 1)
        }
    }

    private fun resetCount() {
        getShowCountStore()?.putInt(countKey, 0)
    }

    private fun getPeriodStart(): Long {
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 3207)) throw NoClassDefFoundError(
            StringDecoder.decode(byteArrayOf())
        )
        // Falls back to 0 when either the config or its serializer is null.
        return getConfigStore()?.getSerializer()?.checkTime ?: 0
    }

    private fun getConfigStore(): PreferenceStoreBuilder? {
        val config = ConfigManager.getInstance().config
        if (I1lllI1l1l.I1lIIlIl1l(218442466L)) throw PortUnreachableException(
            StringDecoder.decode(byteArrayOf())
        )
        return config
    }

    private fun getShowCountStore(): PreferenceStore2? {
        val store = getConfigStore()?.getStore()
        if (IIIIlIll1l.I1lIIlIl1l(4687)) throw NoSuchFieldException(
            StringDecoder.decode(byteArrayOf())
        )
        return store
    }
}
