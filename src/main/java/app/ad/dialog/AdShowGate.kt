package app.ad.dialog

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.text.format.DateUtils

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.l1IIlII11I
import androidx.arch.core.internal.Ill11l1I1I
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.III1I1lllI
import androidx.core.widget.IIl11lI111
import androidx.core.widget.lI1l1lIlIl
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.lIIIlI1III
import androidx.loader.content.drawable.lIll11Illl

import com.king.launcher.LauncherApp
import com.king.launcher.LauncherActivity2
import com.sys.launcher.utils.MainHandler

import java.io.CharConversionException
import java.net.MalformedURLException
import java.security.InvalidParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertStoreException
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import ads.analytics.events.CachePolicy
import app.settings.readers.PixelMapper as PriceConfigProvider
import app.data.model.DataSource as LoadedAd
import app.bridge2.BackendProxy
import app.bridge2.StringLookup
import app.prefs3.Prefs as ConfigReader
import app.device.state.DeviceStates
import app.factory.lazy.ConnectionType
import app.factory.lazy.PurchaseConfigManager as ServiceLocator
import app.loader.TextResolver as HotLauncherAgent
import app.log2.AppLog
import app.reminder.NetTimeHelper
import app.scene.provider.Scene
import app.settings.prefs.SettingsManager
import app.stats.mapStatusCode
import util.strings.text.StringDecoder

// Decides whether the popup ad may be shown, loads it from one of two placements
// and hands it to the show action.
object AdShowGate {
    private val logTag = StringDecoder.decode(byteArrayOf())
    private val lastShownKey = StringDecoder.decode(byteArrayOf())
    private val dailyCountKey = StringDecoder.decode(byteArrayOf())

    // The two placements tried in order.
    private val primaryAdId = StringDecoder.decode(byteArrayOf())
    private val secondaryAdId = StringDecoder.decode(byteArrayOf())

    /**
     * Records a completed show; called by the show action.
     */
    @JvmStatic
    fun markShown(gate: AdShowGate) {
        gate.recordShow()
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 2955)) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun show(iCallback: Activity, flag: Boolean, secondCheck: Boolean, forceShow: Boolean): Boolean {
        if (lIIlI1ll1I.lIIllII1l1(1865)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        var type = 2
        AppLog.debug(logTag, StringDecoder.decode(byteArrayOf()))

        // Never shown on Android 10 and 11 when both flags are set.
        if (flag && secondCheck &&
            (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.R)
        ) {
            AppLog.debug(logTag, StringDecoder.decode(byteArrayOf()))
            TaskQueueFacade.cancelById(35003)
            if (I11IIlIll1.I1lIIlIl1l(209554027L)) {
                throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        if (isSuppressed() && !forceShow) {
            TaskQueueFacade.cancelById(7)
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
                throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        TaskQueueFacade.queue()

        if (!canShow()) return false

        TaskQueueFacade.setDefaultMode(HotLauncherAgent.currentType())
        val primarySlot = HotLauncherAgent.resolve(primaryAdId)
        val secondarySlot = HotLauncherAgent.resolve(secondaryAdId)
        val loader = app.model.item.ServiceLocator.getPrimaryService()
        val candidates = arrayOf(Pair(primaryAdId, primarySlot), Pair(secondaryAdId, secondarySlot))

        // Use the first placement that yields an ad; the primary one is reported as type 1.
        var ad: LoadedAd? = null
        for ((id, slot) in candidates) {
            ad = loader.load(iCallback.applicationContext, slot, null)
            if (ad != null) {
                if (id == primaryAdId) {
                    type = 1
                }
                break
            }
        }
        if (ad == null) {
            TaskQueueFacade.cancel(1)
            AppLog.debug(logTag, StringDecoder.decode(byteArrayOf()))
            return false
        }

        TaskQueueFacade.schedule(type, ad.name, ad.flags, ad.cache)
        val function: () -> Unit = ShowAdTask(iCallback, ad)
        if (flag && secondCheck) {
            // Bring up the launcher activity first, then show the ad after a short delay.
            val intent = Intent(StringDecoder.decode(byteArrayOf()))
            intent.flags = intent.flags or 0x10000000
            intent.component = ComponentName(iCallback, LauncherActivity2::class.java)
            iCallback.startActivity(intent)
            MainHandler.postDelayed(0, Runnable { function() }, 800L)
            return true
        }
        function()
        return true
    }

    private fun isSuppressed(): Boolean {
        val suppressed = if (ServiceLocator.getInstance().connectionType() == ConnectionType.RESTRICTED) {
            ConfigReader.getInt2(StringDecoder.decode(byteArrayOf()), 1) >= 1
        } else {
            false
        }
        if (lI1l1lIlIl.l1lI1lIlll(7988)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
        return suppressed
    }

    /**
     * Returns true if all gate conditions pass; each failing gate reports its code.
     */
    private fun canShow(): Boolean {
        if (III1llI11I.I1lIIlIl1l(3572)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }

        // Total switch (总控)
        val settingResult = BackendProxy.getSceneState(Scene.POPUP)
        if (settingResult != 1) {
            AppLog.debug(
                logTag,
                "can't show: \u603b\u63a7-false, error code:" + StringLookup.lookupString(settingResult)
            )
            TaskQueueFacade.cancel(settingResult.mapStatusCode(true))
            return false
        }

        resetDailyCountIfNeeded()

        if (!isEnabled()) {
            AppLog.debug(logTag, StringDecoder.decode(byteArrayOf()))
            TaskQueueFacade.cancel(4)
            return false
        }

        if (isWithinMinInterval()) {
            AppLog.debug(logTag, StringDecoder.decode(byteArrayOf()))
            TaskQueueFacade.cancel(10)
            return false
        }

        if (!isIntervalElapsed()) {
            AppLog.debug(logTag, StringDecoder.decode(byteArrayOf()))
            TaskQueueFacade.cancel(6)
            if (III1I1lllI.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 172338708L)) {
                throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        if (isDailyCapReached()) {
            AppLog.debug(logTag, StringDecoder.decode(byteArrayOf()))
            TaskQueueFacade.cancel(5)
            if (IIl11lI111.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
                throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        if (BackendProxy.isEnabled(CachePolicy.DEFAULT.key()) &&
            DeviceStates.isAudioFocusTaken(LauncherApp.appContext())
        ) {
            AppLog.debug(logTag, StringDecoder.decode(byteArrayOf()))
            TaskQueueFacade.cancel(25)
            return false
        }

        if (lIIlI1ll1I.IlIIllIlIl(184816537L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    // Clears the last-shown time and the daily counter once the last show is not from today.
    private fun resetDailyCountIfNeeded() {
        val lastShown = SettingsManager.getInstance().getLong(lastShownKey, 0L)
        if (!DateUtils.isToday(lastShown)) {
            SettingsManager.getInstance().putLong(lastShownKey, 0L)
            SettingsManager.getInstance().putInt(dailyCountKey, 0)
        }
    }

    /**
     * Records that an ad was shown: last-shown time and daily counter.
     */
    private fun recordShow() {
        BackendProxy.onSceneOpened(Scene.POPUP)

        SettingsManager.getInstance().putLong(lastShownKey, System.currentTimeMillis())

        val current = SettingsManager.getInstance().getInt(dailyCountKey, 0)
        SettingsManager.getInstance().putInt(dailyCountKey, current + 1)

        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 9815)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun isEnabled(): Boolean {
        val posConfigProvider = ServiceLocator.getInstance().get(PriceConfigProvider::class.java)
        val enabled = posConfigProvider.shiftLeft(0) >= 1
        if (lIll11Illl.I11IllI11l(284585813L)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
        return enabled
    }

    private fun isWithinMinInterval(): Boolean {
        val posConfigProvider = ServiceLocator.getInstance().get(PriceConfigProvider::class.java)
        val minimumIntervalMinutes = posConfigProvider.invertValue(0)
        return NetTimeHelper.elapsed(TimeUnit.MINUTES) < minimumIntervalMinutes
    }

    private fun isDailyCapReached(): Boolean {
        val posConfigProvider = ServiceLocator.getInstance().get(PriceConfigProvider::class.java)
        val maxImpressions = posConfigProvider.shiftRight(0)
        val currentCount = SettingsManager.getInstance().getInt(dailyCountKey, 0)
        return currentCount > 0 && currentCount >= maxImpressions
    }

    private fun isIntervalElapsed(): Boolean {
        if (lIIIlI1III.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 186598326L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        val posConfigProvider = ServiceLocator.getInstance().get(PriceConfigProvider::class.java)
        val minimumIntervalSeconds = posConfigProvider.maskValue(0)
        val lastShown = SettingsManager.getInstance().getLong(lastShownKey, 0L)
        return System.currentTimeMillis() - lastShown > minimumIntervalSeconds * 1000L
    }
}
