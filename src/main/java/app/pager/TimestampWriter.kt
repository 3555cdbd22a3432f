/*
 * Configures a SessionConfig as version 6 like RecordWriter, but measures elapsed time against the
 * device clock, and SessionDefaults.isReset() decides the timestamp and limit.
 */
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
        config.setVersion(6)
        config.setTimeout(1)
        config.setRetries(SessionDefaults.currentRetries())
        config.setIndex(SessionDefaults.currentIndex())
        // When reset, the timestamp is 0 and the limit is 2; otherwise the timestamp is
        // elapsedRealtime minus the stored timestamp (9000 minus 4000 gives 5000) and the limit is
        // 1.
        config.setTimestamp(if (SessionDefaults.isReset()) 0L
            else SystemClock.elapsedRealtime() - SessionDefaults.timestampOf(StringDecoder.decode(byteArrayOf())))

        config.setLimit(if (SessionDefaults.isReset()) 2 else 1)

        config.setLabel(baseId)
        config.setChannelType(channel)
        config.setDisplayKind(encoder)
    }

}
