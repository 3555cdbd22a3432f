/*
 * Limits a startup event to at most five sends per calendar day, with at least four hours between
 * sends. check() first runs a fresh DailyBannerGate check, which keeps its own separate stored
 * time. It then reads this limiter's last send time and count. save() sends the event and stores
 * the new time and count together.
 */
package app.stats

import android.text.format.DateUtils
import app.mmkv.MmkvStore
import app.system.packages.Logger
import app.util6.EventSender
import util.strings.text.StringDecoder
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.TimeUnit

class DailyLimiter {

    private val tag = ""
    private val limitMillis = TimeUnit.HOURS.toMillis(4)

    /**
     * 每天最多5次，间隔不少于4h
     */
    @Throws(InstantiationException::class, InvalidAlgorithmParameterException::class)
    fun check() {
        DailyBannerGate().check()

        val lastStartupTime = MmkvStore.getLong(StringDecoder.decode(byteArrayOf()), 0)
        val currentTime = System.currentTimeMillis()

        if (!DateUtils.isToday(lastStartupTime)) {
            save(1)

        } else if (currentTime - lastStartupTime < limitMillis) { // 先判断时间间隔
            Logger.debug(tag, StringDecoder.decode(byteArrayOf()))

        } else {
            var startupCount = MmkvStore.getInt(StringDecoder.decode(byteArrayOf()), 0)
            // Counts run 1 on the day's first send, then 2 through 5, so with 5 stored a sixth
            // same-day attempt stops here.
            if (startupCount > 4) {
                Logger.debug(tag, StringDecoder.decode(byteArrayOf()))
                return
            }
            // Pre-increment stores the new count, e.g. a stored 3 is saved as 4.
            save(++startupCount)
        }
    }

    /**
     * The new timestamp restarts the four-hour window for the next check.
     */
    private fun save(value: Int) {
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()))
        MmkvStore.storeLong(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis())
        MmkvStore.storeInt(StringDecoder.decode(byteArrayOf()), value)
    }
}
