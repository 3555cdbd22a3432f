package app.pager

import util.strings.text.StringDecoder

private class ElapsedWriter(private val contextTimestamp: Long) : (SessionConfig) -> Unit {
    override fun invoke(config: SessionConfig) {
        config.version = 2
        config.retries = SessionDefaults.currentRetries()
        config.index = SessionDefaults.currentIndex()
        config.timestamp = contextTimestamp - SessionDefaults.timestampOf(StringDecoder.decode(byteArrayOf()))
    }
}
