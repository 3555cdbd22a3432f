/*
 * Fills a TaskConfigBuilder from EventTracker's current state and the retry count, mode and
 * category fixed at construction, and returns what setCategory returns.
 */
package app.ad.dialog

import android.os.SystemClock
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder

internal class EventBuilderAction(
    private val retryCount: Int,
    private val mode: AdFormat,
    private val category: AdFormat2,
) : (TaskConfigBuilder) -> TaskConfigBuilder? {
    override fun invoke(builder: TaskConfigBuilder): TaskConfigBuilder? {
        builder.setOffset(if (EventTracker.isActive()) 26 else 25)
        // An active tracker gives 0; otherwise the timeout is elapsed realtime minus the tracker's
        // start time, so 9000 and 4000 give 5000.
        builder.setTimeoutMillis(if (EventTracker.isActive())
            0L
        else
            SystemClock.elapsedRealtime() - EventTracker.getStartTime(StringDecoder.decode(byteArrayOf())))
        builder.setPriority(EventTracker.getCurrentStatus())
        builder.setRetryCount(retryCount)
        builder.setMode(mode)
        return builder.setCategory(category)
    }
}
