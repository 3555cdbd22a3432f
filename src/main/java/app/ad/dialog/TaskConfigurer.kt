/*
 * Applies a fixed offset of 24 to a builder, together with the deadline, retries, mode and
 * category captured at construction. It returns whatever setCategory returns, which may be null.
 */
package app.ad.dialog

import util.strings.text.StringDecoder

import app.ads.format.AdFormat
import app.ads.format.AdFormat2 as AdCategory

internal class TaskConfigurer(
    private val deadline: Long,
    private val retries: Int,
    private val mode: AdFormat,
    private val category: AdCategory
) : (TaskConfigBuilder) -> TaskConfigBuilder? {
    override fun invoke(builder: TaskConfigBuilder) = configure(builder)

    fun configure(builder: TaskConfigBuilder): TaskConfigBuilder? {
        builder.setOffset(24)
        // The timeout is the time left: deadline minus the start time EventTracker looks up, so
        // 10000 minus 7000 gives 3000.
        builder.setTimeoutMillis(deadline - EventTracker.getStartTime(StringDecoder.decode(byteArrayOf())))
        builder.setPriority(EventTracker.getCurrentStatus())
        builder.setRetryCount(retries)
        builder.setMode(mode)
        return builder.setCategory(category)
    }

}
