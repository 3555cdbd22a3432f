package app.ad.dialog

import util.strings.text.StringDecoder

import app.ads.format.AdFormat
import media.ad.format.AdCategory

internal class TaskConfigurer(
    private val deadline: Long,
    private val retries: Int,
    private val mode: AdFormat,
    private val category: AdCategory
) : (TaskConfigBuilder) -> TaskConfigBuilder? {
    override fun invoke(builder: TaskConfigBuilder) = configure(builder)

    fun configure(builder: TaskConfigBuilder): TaskConfigBuilder? {
        builder.setOffset(24)
        builder.setTimeoutMillis(deadline - EventClock.elapsedSince(StringDecoder.decode(byteArrayOf())))
        builder.setPriority(EventClock.getCurrentStatus())
        builder.setRetryCount(retries)
        builder.setMode(mode)
        return builder.setCategory(category)
    }

}
