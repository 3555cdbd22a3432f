package app.stats;

import app.analytics.events.Analytics;

/** Logs numbered stats events: plain events, pages shown and the events of a flow. */
public final class StatsTracker {
    private StatsTracker() {
    }

    /** Logs the numbered event. */
    public static void track(int event) {
        Analytics.getInstance().logEvent(false, "stats_track", "event", String.valueOf(event));
    }

    /** Logs that the numbered page was shown. */
    public static void recordPage(int page) {
        Analytics.getInstance().logEvent(false, "stats_page", "page", String.valueOf(page));
    }

    /** Logs a numbered event of the flow now shown. */
    public static void recordEvent(int event) {
        Analytics.getInstance().logEvent(false, "stats_event", "event", String.valueOf(event));
    }
}
