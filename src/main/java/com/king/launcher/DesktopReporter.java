package com.king.launcher;

import app.analytics.events.Analytics;

/** Reports the home screen's own events (e.g. the end of a drop on the desktop) to the app's analytics. */
public class DesktopReporter {

    /** Logs the event {@code name} (queued, not sent at once). */
    public void report(String name) {
        Analytics.getInstance().logEvent(false, name);
    }

    /** Logs that a search was started from {@code source} (e.g. a quick action of the desktop). */
    public void report(com.king.business.sdk.utils.EventType source) {
        report(com.king.business.sdk.utils.EventType.getLabel(source));
    }

    /** Logs that an item was put on the desktop, with the kind of item. */
    public void logItem(ContentRecord item) {
        Analytics.getInstance().logEvent(false, "desktop_item_added", "item",
                item == null ? "" : item.getClass().getSimpleName());
    }
}
