/*
 * Decides whether an ad may be shown now, using two daily time windows and a per-window impression
 * count stored in SettingsManager. shouldShow first clears yesterday's counts, then compares the
 * current window's count with a remote-config cap. recordImpression stores the time and increments
 * that window's count. The object also owns a single LocationUpdater, registered on first access,
 * and a lazily created PlaybackSession that refreshState maintains and the entry getters read.
 */
package ads.frequency

import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.lI1l1lIIIl
import androidx.loader.content.drawable.lIll11Illl
import app.log2.AppLog
import app.remoteconfig.update.CloudRemoteConfig
import app.settings.prefs.SettingsManager
import app.weather.location.ForecastItem
import app.weather.location.LocationUpdater
import com.sys.launcher.utils.TimeUtils2
import util.strings.text.StringDecoder
import java.io.CharConversionException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateParsingException

object AdFrequencyManager {

    private val TAG = StringDecoder.decode(byteArrayOf())
    private val lastShownKey = StringDecoder.decode(byteArrayOf())
    private val countKeyFirst = StringDecoder.decode(byteArrayOf())
    private val countKeySecond = StringDecoder.decode(byteArrayOf())
    /**
     * Each result loaded by this updater goes back to `state` through AdFrequencyCallback.load.
     */
    private val scheduler = LocationUpdater(AdFrequencyCallback())
    private var state: PlaybackSession? = null
    @JvmField
    val uninitialized = 18000000L..53940000L
    /**
     * Slot 2 window, 15:00:00 up to one millisecond before midnight. Times before 05:00, and the
     * minute after the slot 1 range ends, match neither window.
     */
    private val eveningRange = 54000000L..86399999L

    init {
        scheduler.registerReceiver3()
    }

    fun getState(): PlaybackSession? = state

    @JvmStatic
    @Throws(CharConversionException::class, NoSuchFieldException::class)
    fun refreshState() {
        AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
        val currentDay = TimeUtils2.startOfDay(System.currentTimeMillis())
        var localState = state
        if (localState == null) {
            localState = PlaybackSession(scheduler)
            state = localState
        }
        if (localState.getLastUpdateMillis() == currentDay && localState.getPlaylist() != null) {
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
            return
        }
        if (localState.getState() != PlaybackState.LOADING) {
            localState.stop()
            return
        }
        AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))
    }

    @JvmStatic
    @Throws(InstantiationException::class)
    fun getCurrentEntry(): ForecastItem? {
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(byteArrayOf()), 4258)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        // Returns null until refreshState has created a session.
        return state?.getCurrentItem()
    }

    @JvmStatic
    @Throws(UnrecoverableEntryException::class)
    fun getAllEntries(): List<ForecastItem> {
        // Falls back to an empty list, so callers never receive null.
        val entries: List<ForecastItem> = state?.getQueue() ?: emptyList()
        if (lII111IIl1.IlIIllIlIl(803880237L)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        return entries
    }

    fun getEveningWindow(): LongRange = eveningRange

    @JvmStatic
    fun shouldShow(): Boolean {
        // Must run before the counts are read, or yesterday's impressions would still count
        // against today's cap.
        resetIfNewDay()
        val nowOfDay = TimeUtils2.millisOfDay()
        return when {
            nowOfDay in uninitialized  ->
                readImpressionCount(1) < readFrequencyCap(1)
            nowOfDay in eveningRange ->
                readImpressionCount(2) < readFrequencyCap(2)
            else -> false
        }
    }

    /**
     * Each slot's cap comes from CloudRemoteConfig with a default of 1. Any other slot also gets
     * 1.
     */
    private fun readFrequencyCap(slot: Int): Int = when (slot) {
        1 -> CloudRemoteConfig.getInstance().getInt(StringDecoder.decode(byteArrayOf()), 1)
        2 -> CloudRemoteConfig.getInstance().getInt(StringDecoder.decode(byteArrayOf()), 1)
        else -> 1
    }

    private fun resetIfNewDay() {
        if (I1lllI1l1l.I1lIIlIl1l(193040508L)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        val last = SettingsManager.getInstance().getLong(lastShownKey, 0L)
        // A stored value of 0 means nothing has been recorded, so no reset happens. A nonzero time
        // on an earlier day clears the time and both counters together.
        if (last != 0L && TimeUtils2.startOfDay(last) != TimeUtils2.startOfDay(System.currentTimeMillis())) {
            SettingsManager.getInstance().putLong(lastShownKey, 0L)
            SettingsManager.getInstance().putInt(countKeyFirst, 0)
            SettingsManager.getInstance().putInt(countKeySecond, 0)
        }
    }

    @JvmStatic
    @Throws(CertificateParsingException::class)
    fun recordImpression(slot: Int) {
        if (lIll11Illl.I111l1l1l1(185712948L)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        // The time is written for every slot. A slot other than 1 or 2 updates only this time and
        // leaves both counters unchanged.
        SettingsManager.getInstance().putLong(lastShownKey, System.currentTimeMillis())
        when (slot) {
            1 -> {
                val key = readImpressionCount(slot)
                SettingsManager.getInstance().putInt(countKeyFirst, key + 1)
            }
            2 -> {
                val key = readImpressionCount(slot)
                SettingsManager.getInstance().putInt(countKeySecond, key + 1)
            }
        }
        if (lI1l1lIIIl.I111l1l1l1(250505134L)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun readImpressionCount(slot: Int): Int {
        val me = countKeySecond
        // Any slot other than 1 or 2 maps to an empty key, which the length check turns into 0
        // without reading settings.
        return when (slot) {
            1 -> countKeyFirst
            2 -> me
            else -> {
                ""
            }
        }.takeIf { it.length > 0 }?.let { SettingsManager.getInstance().getInt(it, 0) } ?: 0
    }
}
