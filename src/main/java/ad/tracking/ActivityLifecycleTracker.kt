/*
 * Keeps an AdActivityTracker informed of which activity is in front, and measures how long a
 * recorded landing-page visit lasted. The created and resumed callbacks write the activity's
 * ComponentName into tracker.currentActivity and log it. On resume, a LandingPageVisit stored
 * under one fixed key in tracker.activityRecords is checked against the resumed component. When
 * they match, the time since the visit started goes to tracker.onBackAdPage and the record is
 * removed. Destroying the recorded activity while its record is still present calls
 * tracker.release().
 */
package ad.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.Log

import androidx.appcompat.app.l1lIl1IIII
import androidx.collection.util.core.IIIl1I11Il
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lIIIllIlll

import com.mobile.business.utils.AppLogger

import java.net.MalformedURLException
import time.temporal.internal.l111lI1l1I
import time.temporal.internal.l1l1l11III
import java.util.concurrent.TimeoutException

import util.strings.text.StringDecoder

class ActivityLifecycleTracker(private val tracker: AdActivityTracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Set on create as well as on resume, so currentActivity already names the activity before
        // its first resume callback.
        tracker.currentActivity = activity.componentName
        AppLogger.log(
            StringDecoder.decode(byteArrayOf()),
            "${tracker.logPrefix} created:${tracker.currentActivity}"
        )
        if (l111lI1l1I.lIIllII1l1(7485)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(byteArrayOf()), 3853)) {
            Log.w(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        tracker.currentActivity = activity.componentName
        AppLogger.log(
            StringDecoder.decode(byteArrayOf()),
            "${tracker.logPrefix} resumed:${tracker.currentActivity}"
        )

        // Only one visit is tracked at a time, under a single fixed key, and nothing happens when
        // no visit is recorded.
        tracker.activityRecords[StringDecoder.decode(byteArrayOf())]?.let { markInfo ->
            val currentCmp = tracker.currentActivity
            // ComponentName equality compares package and class, so any resumed instance of the
            // recorded activity class counts as a match.
            if (currentCmp == null || currentCmp != markInfo.getComponentName()) {
                return@let
            }

            // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes;
            // for example, a start of 10000 ms and a resume at 25500 ms gives 15500 ms.
            val pageVisitDuration = SystemClock.elapsedRealtime() - markInfo.getStartTime()
            AppLogger.log(
                StringDecoder.decode(byteArrayOf()),
                "${tracker.logPrefix} time of stay in ad landing page:$pageVisitDuration"
            )
            // The callback is optional; when it is null the duration is only logged, and the
            // record is still removed below.
            tracker.onBackAdPage?.invoke(pageVisitDuration)
            // Removing the record makes each visit report its duration once, and a later resume of
            // the same activity finds nothing.
            tracker.activityRecords.remove(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 253753292L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (l1l1l11III.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 258444842L)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(byteArrayOf()), 202985087L)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Returns early when no visit is recorded, or when the destroyed activity is not the one
        // the record names.
        val markInfo = tracker.activityRecords[StringDecoder.decode(byteArrayOf())] ?: return
        activity.componentName.takeIf { markInfo.getComponentName() == it } ?: return
        tracker.release()
    }
}
