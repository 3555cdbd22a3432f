package app.stats

import app.analytics.events.Analytics

/**
 * Logs a numbered stats event about an item: the event's number, the item, a label and a
 * detail text (for instance the time it happened).
 */
fun trackEvent(event: Int, itemId: Int, label: String, detail: String) {
    Analytics.getInstance().logEvent(
        false, "stats_event",
        "event", event.toString(), "item", itemId.toString(), "label", label, "detail", detail
    )
}
