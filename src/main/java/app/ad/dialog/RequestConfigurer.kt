/*
 * Applies a fixed set of request settings to a TaskConfigBuilder in one call: invoke delegates to
 * configure, which sets offset, timeout, retries, mode and category, then returns whatever
 * setCategory returns.
 */
package app.ad.dialog

import androidx.appcompat.app.l1IIlII11I
import app.ads.format.AdFormat2 as AdCategory
import app.ads.format.AdFormat
import util.strings.text.StringDecoder

/**
 *
 * Sets offset, timeout, retry count, mode, and category on the
 * TaskConfigBuilder.
 */
internal class RequestConfigurer(
    private val useNight: Boolean,
    private val timeoutMs: Long,
    private val retries: Int,
    private val m: AdFormat,
    private val category: AdCategory
) : (TaskConfigBuilder) -> TaskConfigBuilder? {
    override fun invoke(s: TaskConfigBuilder) = configure(s)

    /**
     * Returns the builder configured with timeout, retry, and format trio.
     */
    fun configure(builder: TaskConfigBuilder): TaskConfigBuilder? {
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 6368)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        // The offset is 23 when useNight is true and 22 otherwise.
        builder.setOffset(if (useNight) 24 - 1 else 24 - 2)
        val elapsed = EventTracker.getStartTime(StringDecoder.decode(byteArrayOf()))
        // The timeout is reduced by the start time read from EventTracker; for example, timeoutMs
        // 5000 and elapsed 1200 give 3800, and an elapsed value above timeoutMs gives a negative
        // timeout.
        builder.setTimeoutMillis(timeoutMs - elapsed)
        builder.setRetryCount(retries)
        builder.setMode(m)
        return builder.setCategory(category)
    }
}
