package app.pager

/** Fills a [SessionConfig] with a fixed version, current values and the given tag. */
internal class SessionConfigApplier(
    private val value: Int,
) : (SessionConfig) -> Unit {
    override fun invoke(p1: SessionConfig) = p1.applyConfig()

    private fun SessionConfig.applyConfig() {
        setVersion(8)
        setRetries(ResultDispatcher.retryCount())
        setIndex(ResultDispatcher.currentIndex())
        setTag("$value")
    }
}
