package app.stats

import app.analytics.events.Analytics

/**
 * Logs a numbered stats event of an entry the user came in by (DispatchActivity: event 41), with the stats key of
 * the channel it came from and whether it came from a notification. (Kotlin: its callers name the arguments.)
 */
object EventLogHelper {

    @JvmStatic
    @JvmOverloads
    fun log(event: Int, channelId: Any? = null, isNotification: Boolean = false) {
        Analytics.getInstance().logEvent(
            false, "stats_entry",
            "event", event.toString(),
            "channel", channelId?.toString() ?: "",
            "notification", if (isNotification) "1" else "0"
        )
    }
}
