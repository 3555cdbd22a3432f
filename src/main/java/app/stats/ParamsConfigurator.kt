/*
 * Implements (EventParams) -> Unit, so it can be passed wherever a configuring lambda is expected;
 * invoke only forwards to configure. It fills in an action code: 4 when launched from recents,
 * otherwise 3. It also sets the activity flags from ActivityLaunchTracker, the cold flag, and two
 * delays measured back from nowMillis.
 */
package app.stats

import androidx.constraintlayout.widget.lII111IIl1
import com.king.launcher.LauncherActivity2
import java.util.concurrent.RejectedExecutionException
import util.strings.text.StringDecoder

internal class ParamsConfigurator(
    private val fromRecents: Boolean,
    private val activity: LauncherActivity2,
    private val cold: Boolean,
    private val startMillis: Long,
    private val nowMillis: Long,
    private val resumeMillis: Long
) : (EventParams) -> Unit {

    override fun invoke(copiedBuilder: EventParams) {
        configure(copiedBuilder)
    }

    fun configure(copiedBuilder: EventParams) {
        copiedBuilder.setAction(
            if (fromRecents) {
                4
            } else {
                3
            }
        )
        copiedBuilder.setFlags(ActivityLaunchTracker.buildActivityFlags(activity))
        copiedBuilder.setCold(cold)
        // A negative start time yields -1 instead of a delay; start 1000 with now 1750 gives 750.
        if (startMillis >= 0) {
            copiedBuilder.setStartDelay(nowMillis - startMillis)
        } else {
            copiedBuilder.setStartDelay(-1)
        }
        // Same rule for resume: a negative value gives -1, and resume 1500 with now 1750 gives
        // 250.
        if (resumeMillis >= 0) {
            copiedBuilder.setEndDelay(nowMillis - resumeMillis)
        } else {
            copiedBuilder.setEndDelay(-1)
        }
        if (lII111IIl1.lIIllII1l1(273536512L)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
