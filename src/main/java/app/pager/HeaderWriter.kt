/*
 * Configures a SessionConfig as version 3, with timeout 1, the current retries and index, and a
 * channel type read from TextResolver's format on each call.
 */
package app.pager

import app.loader.TextResolver

private object HeaderWriter : (SessionConfig) -> Unit {
    override fun invoke(config: SessionConfig) {
        config.setVersion(3)
        config.setTimeout(1)
        config.setRetries(SessionDefaults.currentRetries())
        config.setIndex(SessionDefaults.currentIndex())

        val format = TextResolver.getFormat()

        config.setChannelType(format)
    }
}
