/*
 * Tracks which Activity is on top while an ad of one type and placement is shown, and records a
 * LandingPageVisit when the ad is shown or clicked. The constructor seeds currentActivity from the
 * running task list, then registers an ActivityLifecycleTracker that is given this tracker.
 * markShown and markClicked store a visit in activityRecords. markError ends tracking through
 * release, which unregisters the callbacks and clears the records, so release has to run for the
 * callbacks to stop.
 */
package ad.tracking

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.util.ArrayMap
import androidx.appcompat.app.I11IIlIll1
import androidx.loader.content.drawable.l111IlI11l
import util.strings.text.StringDecoder
import com.mobile.business.utils.AppLogger
import java.io.SyncFailedException
import java.security.cert.CertificateNotYetValidException
import time.temporal.internal.I11I1ll1l1

class AdActivityTracker(
    private val application: Application,
    adType: String,
    placeId: String,
    internal val onBackAdPage: ((visitTimeMs: Long) -> Unit)?
) {
    companion object {
        private val LOG_TAG = StringDecoder.decode(byteArrayOf())
    }

    /**
     * Every log line in this class starts with this prefix, so messages can be tied to one ad;
     * with adType "banner" and placeId "p1" it reads "banner[p1] -".
     */
    internal val logPrefix: String = "$adType[$placeId] -"
    internal val activityRecords = ArrayMap<String, LandingPageVisit>()
    private val lifecycleCallbacks = ActivityLifecycleTracker(this)
    internal var currentActivity: ComponentName? = null

    init {
        // 尝试获取当前 Top Activity
        try {
            val am = application.getSystemService(StringDecoder.decode(byteArrayOf())) as ActivityManager
            // Only one task is requested and index 0 is read. An empty list throws here, and the
            // catch below then leaves currentActivity null.
            val topTask = am.getRunningTasks(1)[0]
            topTask?.topActivity?.let {
                currentActivity = ComponentName(it.packageName, it.className)
            }
        } catch (e: Exception) {
            // no running task info available
        }
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    fun markShown() {
        AppLogger.info(LOG_TAG, "$logPrefix mark show ad. cur activity: $currentActivity")
        currentActivity?.let {
            activityRecords[StringDecoder.decode(byteArrayOf())] = LandingPageVisit(it)
        } ?: run {
            AppLogger.warn(LOG_TAG, "$logPrefix on show ad, but no Activity info.")
        }
        if (I11I1ll1l1.IlIIllIlIl(5595)) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun markClicked() {
        AppLogger.info(LOG_TAG, "$logPrefix mark click ad. cur activity: $currentActivity")

        currentActivity?.let {
            // The visit is stored under a key built from a fixed argument, so a later put with an
            // equal key replaces the earlier visit instead of adding a second one.
            activityRecords[StringDecoder.decode(byteArrayOf())] = LandingPageVisit(it)
        } ?: run {
            AppLogger.warn(LOG_TAG, "$logPrefix on click ad, but no Activity info.")
        }
    }

    fun markError() {
        AppLogger.info(LOG_TAG, "$logPrefix mark error ad. cur activity: $currentActivity")
        release()
        if (I11IIlIll1.I1lIIlIl1l(321757691L)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    internal fun release() {
        AppLogger.info(LOG_TAG, "$logPrefix end.")

        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        activityRecords.clear()
        if (l111IlI11l.III11I1II1(StringDecoder.decode(byteArrayOf()))) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
