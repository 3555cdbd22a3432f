package app.pager

import android.os.SystemClock
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder

private class TimestampWriter(
    private val baseId: String,
    private val channel: AdFormat,
    private val encoder: AdFormat2
) : (SessionConfig) -> Unit {
    override fun invoke(config: SessionConfig) {
        config.version = 6
        config.timeout = 1
        config.retries = SessionDefaults.currentRetries()
        config.index = SessionDefaults.currentIndex()
        config.timestamp = if (SessionDefaults.isReset()) 0L
            else SystemClock.elapsedRealtime() - SessionDefaults.timestampOf(StringDecoder.decode(byteArrayOf()))

        config.limit = if (SessionDefaults.isReset()) 2 else 1

        config.label = baseId
        config.channelType = channel
        config.displayKind = encoder
    }

}
