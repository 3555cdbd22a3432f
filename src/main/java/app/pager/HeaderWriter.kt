package app.pager

import app.loader.TextResolver

private object HeaderWriter : (SessionConfig) -> Unit {
    override fun invoke(config: SessionConfig) {
        config.version = 3
        config.timeout = 1
        config.retries = SessionDefaults.currentRetries()
        config.index = SessionDefaults.currentIndex()

        val format = TextResolver.getFormat()

        config.channelType = format
    }
}
