package com.king.launcher;

import app.analytics.events.Analytics;

/** Reports the home screen's own events (e.g. the end of a drop on the desktop) to the app's analytics. */
public class DesktopReporter {

    /** Logs the event {@code name} (queued, not sent at once). */
    public void report(String name) {
        Analytics.getInstance().logEvent(false, name);
    }
}
