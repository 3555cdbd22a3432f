package app.ad.dialog

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

/**
 * The payload of EventTracker.trackTimedEvent: offset 22 when the timed step starts, 23 when it ends; the step's time
 * ([now], elapsed realtime), the current status, the code, format and category.
 */
internal class AnimatingState(
    private val start: Boolean,
    private val now: Long,
    private val code: Int,
    private val mode: AdFormat,
    private val category: AdFormat2
) : (TaskConfigBuilder) -> TaskConfigBuilder? {
    override fun invoke(builder: TaskConfigBuilder): TaskConfigBuilder? {
        builder.setOffset(if (start) 22 else 23)
        builder.setTimeoutMillis(now)
        builder.setPriority(EventTracker.getCurrentStatus())
        builder.setRetryCount(code)
        builder.setMode(mode)
        return builder.setCategory(category)
    }
}
