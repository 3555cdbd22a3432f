/*
 * Wraps a tracker, an enabled flag and start/end timestamps as a one-argument function that fills
 * the EventParams it is given with type 2, flags from ActivityLaunchTracker, the flag and a
 * duration.
 */
package app.stats

import com.king.launcher.LauncherActivity2
import time.temporal.internal.TemporalGuardC
import util.strings.text.StringDecoder

internal class EventParamsLambda(val tracker: LauncherActivity2, val enabled: Boolean, val start: Long, val end: Long) : Function1<Any?, Unit> {
    fun configure(params: EventParams) {
        params.setType(2)
        params.setFlags(ActivityLaunchTracker.buildActivityFlags(tracker))
        params.setEnabled(enabled)
        // A negative start gives -1; otherwise the duration is end minus start, e.g. start 1000
        // and end 1600 give 600.
        params.setDuration((if (start < 0L) -1L else (end - start )))
    }

    override fun invoke(p1: Any?) {
        if (TemporalGuardC.isBeyondLimit(351206700L)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
        configure(p1 as EventParams)
    }
}
