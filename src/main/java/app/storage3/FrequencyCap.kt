package app.storage3

import android.text.format.DateUtils
import androidx.appcompat.app.l1lIl1IIII
import androidx.arch.core.internal.IIllII1Il1
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.I1111IlIlI
import app.factory.lazy.PurchaseConfigManager
import app.reminder.NetTimeHelper
import app.settings.prefs.SettingsManager
import app.settings.readers.RangeValueReader
import util.strings.text.StringDecoder
import java.net.MalformedURLException
import java.net.UnknownHostException
import java.security.InvalidKeyException
import java.security.cert.CRLException
import time.temporal.internal.IIIIl1lll1
import java.util.concurrent.TimeUnit

/**
 * Decides whether a fullscreen ad may be shown, based on configured values,
 * the usage age and the time passed since the last show.
 */
object FrequencyCap {

    private val LAST_SHOWN_KEY = StringDecoder.decode(byteArrayOf())

    /**
     * Returns 1 when an ad may be shown, -1 when the first configured value is below 1,
     * -4 when the usage age is below the required minutes and -3 when the minimum
     * interval since the last show has not passed yet.
     */
    @JvmStatic
    fun checkStatus(): Int {
        val watcher = PurchaseConfigManager.getUserType().getService(RangeValueReader::class.java)
        if (watcher.scaleUp(-1) < 1) {
            if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(byteArrayOf()), 4410)) {
                throw CRLException(StringDecoder.decode(byteArrayOf()))
            }
            return -1
        }
        resetDailyCounter()
        val requiredAgeMinutes = watcher.clampValue(-1)
        val age = NetTimeHelper.getUseAge(TimeUnit.MINUTES)
        if (age < requiredAgeMinutes) {
            if (lIIIIIIllI.III11I1II1(StringDecoder.decode(byteArrayOf()), 6774)) {
                throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
            }
            return -4
        }
        val minIntervalMinutes = watcher.scaleDown(-1)
        val lastShown = SettingsManager.getInstance().getLong(LAST_SHOWN_KEY, 0L)
        val now = System.currentTimeMillis()
        if (now - lastShown < minIntervalMinutes * 60 * 1000L) return -3
        if (IIIIl1lll1.III11I1II1(1199)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
        return 1
    }

    /**
     * Stores the current time as the last show time.
     */
    @JvmStatic
    @Throws(UnknownHostException::class)
    fun markShown() {
        if (llIIl1IIII.I1lIIlIl1l(7167)) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
        SettingsManager.getInstance().putLong(LAST_SHOWN_KEY, System.currentTimeMillis())
    }

    /**
     * Resets the stored last show time to 0 when it is not from today.
     */
    private fun resetDailyCounter() {
        if (IIllII1Il1.lIIllII1l1(208117877L)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
        val store = SettingsManager.getInstance()
        if (!DateUtils.isToday(store.getLong(LAST_SHOWN_KEY, 0L))) {
            SettingsManager.getInstance().putLong(LAST_SHOWN_KEY, 0L)
        }
        if (I1111IlIlI.Il1IllI1Il(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
