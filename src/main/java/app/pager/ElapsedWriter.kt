/*
 * Configures a SessionConfig as version 2, copying the current retries and index from
 * SessionDefaults and storing the time elapsed since the constructor's timestamp.
 */
package app.pager

import util.strings.text.StringDecoder

private class ElapsedWriter(private val contextTimestamp: Long) : (SessionConfig) -> Unit {
    override fun invoke(config: SessionConfig) {
        config.setVersion(2)
        config.setRetries(SessionDefaults.currentRetries())
        config.setIndex(SessionDefaults.currentIndex())
        config.setTimestamp(contextTimestamp - SessionDefaults.timestampOf(StringDecoder.decode(byteArrayOf())))
    }
}
