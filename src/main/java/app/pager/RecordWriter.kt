/*
 * Configures a SessionConfig as version 5 using values fixed at construction: an elapsed time from
 * the given timestamp, a label, and both format types.
 */
package app.pager

import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder

private class RecordWriter(
    private val contextTimestamp: Long,
    private val baseId: String,
    private val channel: AdFormat,
    private val encoder: AdFormat2
) : (SessionConfig) -> Unit {
    override fun invoke(config: SessionConfig) {
        config.setVersion(5)
        config.setTimeout(1)
        config.setRetries(SessionDefaults.currentRetries())
        config.setIndex(SessionDefaults.currentIndex())
        // Stores contextTimestamp minus the timestamp SessionDefaults holds for a decoded key, so
        // 5000 and 3000 give 2000.
        config.setTimestamp(contextTimestamp - SessionDefaults.timestampOf(StringDecoder.decode(byteArrayOf())))
        config.setLabel(baseId)
        config.setChannelType(channel)
        config.setDisplayKind(encoder)
    }
}
