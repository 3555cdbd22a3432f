package app.notification

/**
 * What a notification check came to: [SHOWN], [SKIPPED] (this feature's turn passed), [DELAYED] (try again in
 * [delayMinutes]) or [IDLE] (nothing to do now), as [kind]; [hasNext] says whether another feature follows, [nextIntervalMinutes]
 * when its turn comes.
 */
class NotificationResult private constructor(
    val kind: Int,
    val delayMinutes: Int = 0,
    val nextIntervalMinutes: Int = 0,
    val hasNext: Boolean = false,
    val reason: String? = null,
) {
    override fun toString(): String =
        "NotificationResult(kind=$kind, delay=$delayMinutes, nextInterval=$nextIntervalMinutes, hasNext=$hasNext, reason=$reason)"

    companion object {
        const val IDLE = 0
        const val SHOWN = 1
        const val SKIPPED = 2
        const val DELAYED = 3

        /** Nothing shown and nothing to wait for. */
        @JvmStatic
        val default: NotificationResult = NotificationResult(IDLE)

        @JvmStatic
        fun getStatus(): NotificationResult = default

        @JvmStatic
        fun delayed(minutes: Int): NotificationResult = NotificationResult(DELAYED, delayMinutes = minutes)

        @JvmStatic
        fun shown(nextInterval: Int, hasNext: Boolean): NotificationResult =
            NotificationResult(SHOWN, nextIntervalMinutes = nextInterval, hasNext = hasNext)

        @JvmStatic
        fun skipped(hasNext: Boolean, nextInterval: Int, reason: String): NotificationResult =
            NotificationResult(SKIPPED, nextIntervalMinutes = nextInterval, hasNext = hasNext, reason = reason)
    }
}
