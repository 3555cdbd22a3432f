package app.ad.dialog

import androidx.core.widget.ll11III11I
import app.mmkv.MmkvStore
import util.strings.text.StringDecoder
import java.util.Calendar

/**
 * Tracks the number of days the app has been installed,
 * based on the install time kept in [MmkvStore].
 */
object InstallDayCounter {

    /**
     * @return whole days since the stored install time, plus one.
     */
    @Throws(ClassNotFoundException::class)
    fun getDaysSinceInstall(): Int {
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 233501471L)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        val installDateMs = MmkvStore.getLong(StringDecoder.decode(byteArrayOf()), 0L)
        val installCal = Calendar.getInstance().apply { timeInMillis = installDateMs }
        val todayCal = Calendar.getInstance()
        val diffMs = todayCal.timeInMillis - installCal.timeInMillis
        val days = (diffMs / (24L * 60 * 60 * 1000)).toInt()
        return days + 1 // days since install, inclusive (installed = 1)
    }
}
