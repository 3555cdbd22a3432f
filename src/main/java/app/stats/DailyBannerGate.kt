/*
 * Records a timestamp and sends an event at most once per four-hour window, and always on the
 * first call of a new calendar day. Every check ends in record() or a debug log. record() writes
 * the time and sends the event only when the app is the default launcher. Otherwise the stored
 * time never moves, so each later check takes the same branch again.
 */
package app.stats

import android.text.format.DateUtils
import androidx.arch.core.internal.Il1Ill1lII
import androidx.core.graphics.sqlite.llIll1I1I1
import app.mmkv.MmkvStore
import app.system.packages.Logger
import app.util6.EventSender
import com.king.launcher.DesktopManager
import com.sys.launcher.utils.AppPackageUtils
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.TimeUnit
import util.strings.text.StringDecoder

/**
 * 默认桌面时记录，每天首次或间隔不少于4h
 */
class DailyBannerGate {

    private val tag = ""
    /**
     * Four hours, i.e. 14,400,000 ms, compared against currentTime - lastTime.
     */
    private val limitMillis = TimeUnit.HOURS.toMillis(4)

    @Throws(InstantiationException::class, InvalidAlgorithmParameterException::class)
    fun check() {
        // Defaults to 0 when nothing is stored, and DateUtils.isToday(0) is false, so the very
        // first call records.
        val lastTime = MmkvStore.getLong(StringDecoder.decode(byteArrayOf()), 0)
        val currentTime = System.currentTimeMillis()

        if (!DateUtils.isToday(lastTime)) {
            record()
            if (llIll1I1I1.I1I1l1llIl(StringDecoder.decode(byteArrayOf()), 187452277L)) {
                throw InstantiationException(StringDecoder.decode(byteArrayOf()))
            }

        } else if (currentTime - lastTime >= limitMillis) {
            record()

        } else {
            Logger.debug(tag, StringDecoder.decode(byteArrayOf()))
            if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(byteArrayOf()), 184680885L)) {
                throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    private fun record() {
        // Both the write and the event depend on this check, so the two never get out of step.
        if (AppPackageUtils.isDefaultLauncher(DesktopManager.getInstance().context)) {
            MmkvStore.storeLong(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis())
            EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()))
        }
    }
}
