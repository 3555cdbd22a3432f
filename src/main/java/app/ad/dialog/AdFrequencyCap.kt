package app.ad.dialog

import android.text.format.DateUtils
import android.util.Log
import androidx.appcompat.app.lll11IllI1
import androidx.core.graphics.sqlite.IIlII1IIll
import app.factory.lazy.PurchaseConfigManager
import app.reminder.NetTimeHelper
import app.settings.prefs.AnalyticsTracker
import app.settings.readers.FrequencyConfig
import util.strings.text.StringDecoder
import java.util.concurrent.TimeUnit

/**
 * Frequency cap guard for showing ads.
 * Reads its limits from [FrequencyConfig].
 */
object AdFrequencyCap {

    /**
     * Check if an ad can be shown right now.
     * @return 1 = allowed, -1 = disabled, -2 = daily limit, -3 = interval, -4 = min use age
     */
    @JvmStatic
    fun canShowAd(): Int {
        if (PurchaseConfigManager.userType.getService(FrequencyConfig::class.java).enabled(-1) < 1) return -1

        resetDailyCount()

        // Check 0: Minimum use age
        val minAge = PurchaseConfigManager.userType.getService(FrequencyConfig::class.java).minUseAgeMinutes(-1)
        if (NetTimeHelper.getUseAge(TimeUnit.MINUTES) < minAge) return -4

        // Check 1: 分钟间隔
        val intervalMin = PurchaseConfigManager.userType.getService(FrequencyConfig::class.java).intervalMinutes(-1)
        val lastShown = AnalyticsTracker.instance.lastShown
        val now = System.currentTimeMillis()
        if (now - lastShown < intervalMin * 60 * 1000L) return -3

        // Check 2: 每日展示上限
        val limit = PurchaseConfigManager.userType.getService(FrequencyConfig::class.java).dailyLimit(-1)
        if (AnalyticsTracker.instance.shownToday >= limit) return -2

        return 1
    }

    /**
     * Record that an ad was shown – updates both timestamp and daily count.
     */
    @JvmStatic
    fun recordShown() {
        AnalyticsTracker.instance.lastShown = System.currentTimeMillis()
        val today = AnalyticsTracker.instance.shownToday
        AnalyticsTracker.instance.shownToday = today + 1
        if (lll11IllI1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 803880237L)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Reset the daily count if last shown was on a different day.
     */
    private fun resetDailyCount() {
        val lastShown = AnalyticsTracker.instance.lastShown
        if (!DateUtils.isToday(lastShown)) {
            AnalyticsTracker.instance.lastShown = 0
            AnalyticsTracker.instance.shownToday = 0
        }
        if (IIlII1IIll.I111l1l1l1(205064803L)) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
