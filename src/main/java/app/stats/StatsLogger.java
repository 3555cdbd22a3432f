package app.stats;

import app.analytics.events.Analytics;

/** Logs a numbered stats event with the mode it happened in (for instance the guide shown: 14 primary, 16 other). */
public final class StatsLogger {

    private StatsLogger() {
    }

    public static void logEvent(int event, int mode) {
        Analytics.getInstance().logEvent(false, "stats_log",
                "event", String.valueOf(event), "mode", String.valueOf(mode));
    }
}
