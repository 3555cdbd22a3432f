/*
 * Configures a SessionConfig as version 1 and copies only the current index and retries from
 * SessionDefaults.
 */
package app.pager

private object FooterWriter : (SessionConfig) -> Unit {
    override fun invoke(config: SessionConfig) {
        config.setVersion(1)


        config.setIndex(SessionDefaults.currentIndex())
        config.setRetries(SessionDefaults.currentRetries())
    }
}
