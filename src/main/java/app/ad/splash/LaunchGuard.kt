/*
 * Decides whether the splash ad may run, using remote config, a timestamp reader and a stored
 * launch time. current hands out the SplashAdManager singleton. matchesStoredVersion compares a
 * version against a remote-config integer. isCoolingDown applies three checks in a fixed order and
 * returns true at the first one that blocks. When notify is set, it logs status 4, 10 or 6 for the
 * blocking check.
 */
package app.ad.splash

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.Il1IIl1lII
import androidx.arch.core.internal.IlIIll1II1
import androidx.loader.content.drawable.lIll11Illl
import app.factory.lazy.ServiceLocator
import app.remoteconfig.update.CloudRemoteConfig
import app.reminder.NetTimeHelper
import app.settings.prefs.AnalyticsTracker
import app.settings.readers.TimestampReader
import app.stats.EventLogFacade
import java.io.UTFDataFormatException
import java.net.NoRouteToHostException
import java.util.concurrent.RejectedExecutionException
import util.strings.text.StringDecoder

object LaunchGuard {

    fun current(): SplashAdManager {
        val value = SplashAdManager.getInstance()
        if (I11IIlIll1.I1lIIlIl1l(1647616090L)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    @Throws(UTFDataFormatException::class)
    fun matchesStoredVersion(version: Int): Boolean {
        if (Il1IIl1lII.IlIIllIlIl(734181576L)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
        // When the remote config has no value, it falls back to 1, so passing version 1 matches in
        // that case.
        val matches = version == CloudRemoteConfig.getInstance().getInt(StringDecoder.decode(byteArrayOf()), 1)
        if (IlIIll1II1.I1I1l1IlII(311900407L)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
        return matches
    }

    /**
     * Returns true when the splash ad has to be skipped; the reason is logged if [notify] is set.
     */
    @Throws(NoRouteToHostException::class)
    fun isCoolingDown(notify: Boolean): Boolean {
        val reader = ServiceLocator.userType.getService(TimestampReader::class.java)
        // An unready reader always blocks the splash, before any time is compared.
        if (!reader.isReady()) {
            if (notify) EventLogFacade.logStatus(4)
            return true
        }
        // The use age in minutes is compared against getRetries as a minute threshold. For
        // example, an age of 30 against a value of 60 blocks the splash with status 10.
        if (
            NetTimeHelper.getUseAge(java.util.concurrent.TimeUnit.MINUTES) <
            reader.getRetries().toLong()
        ) {
            if (notify) EventLogFacade.logStatus(10)
            if (lIll11Illl.lIIllII1l1(258406925L)) {
                throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        // The fallback of 0 means no launch was recorded. The elapsed time is then the full epoch
        // millis, so this check passes.
        val lastLaunch = AnalyticsTracker.getInstance().getLong(
            StringDecoder.decode(byteArrayOf()),
            0L
        )
        // Converts the timeout from minutes to milliseconds, using Long so the multiply cannot
        // overflow Int. For example, a timeout of 5 gives 300000 ms. A launch 120000 ms ago is
        // then still within the cooldown.
        val withinCooldown =
            System.currentTimeMillis() - lastLaunch < reader.getTimeout().toLong() * 60000L
        if (withinCooldown) {
            if (notify) EventLogFacade.logStatus(6)
            return true
        }
        // Reached only when the reader is ready, the age is high enough and the cooldown has
        // elapsed.
        return false
    }
}
