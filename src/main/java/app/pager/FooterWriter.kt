package app.pager

private object FooterWriter : (SessionConfig) -> Unit {
    override fun invoke(config: SessionConfig) {
        config.version = 1


        config.index = SessionDefaults.currentIndex()
        config.retries = SessionDefaults.currentRetries()
    }
}
