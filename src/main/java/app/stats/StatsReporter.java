package app.stats;

import app.analytics.events.Analytics;

/**
 * Reports the app's numbered statistics events (an event id with optional values) through the
 * analytics front door.
 */
public class StatsReporter {

    private static final String EVENT = "stats";
    private static final String EVENT_START = "stats_start";
    private static final String EVENT_END = "stats_end";
    private static final String EVENT_AD = "stats_ad";

    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public static void report(int eventId) {
        Analytics.getInstance().logEvent(false, EVENT, "id", eventId);
    }

    public static void report(int eventId, int value) {
        Analytics.getInstance().logEvent(false, EVENT, "id", eventId, "value", value);
    }

    public static void report(int eventId, int value, String label, int flag) {
        Analytics.getInstance().logEvent(false, EVENT, "id", eventId, "value", value,
                "label", label, "flag", flag);
    }

    public static void reportStart(int eventId) {
        Analytics.getInstance().logEvent(false, EVENT_START, "id", eventId);
    }

    public static void reportEnd(int eventId) {
        Analytics.getInstance().logEvent(false, EVENT_END, "id", eventId);
    }

    /** A notification shown: its event id, the feature's source code and its style. */
    public static void reportStats(int eventId, int sourceCode, boolean colorful) {
        Analytics.getInstance().logEvent(false, EVENT, "id", eventId, "source", sourceCode,
                "colorful", colorful ? 1 : 0);
    }

    public void logEvent(int eventId, int value) {
        report(eventId, value);
    }

    /** An ad event: its id, the ad's position, count and state. */
    public void logAdEvent(int eventId, int position, int count, int state) {
        Analytics.getInstance().logEvent(false, EVENT_AD, "id", eventId, "position", position,
                "count", count, "state", state);
    }
}
