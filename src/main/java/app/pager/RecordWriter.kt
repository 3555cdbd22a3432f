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
        config.version = 5
        config.timeout = 1
        config.retries = SessionDefaults.currentRetries()
        config.index = SessionDefaults.currentIndex()
        config.timestamp = contextTimestamp - SessionDefaults.timestampOf(StringDecoder.decode(byteArrayOf()))
        config.label = baseId
        config.channelType = channel
        config.displayKind = encoder
    }
}
