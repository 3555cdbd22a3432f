package app.sync.task;

import app.analytics.events.Analytics;

/**
 * Static front door for the app's category/action/label events; each call is handed to
 * {@link Analytics} as an event named by its category with the action and label as parameters.
 */
public final class EventLogger {

    private static final String KEY_ACTION = "action";
    private static final String KEY_LABEL = "label";
    private static final String KEY_VALUE = "value";
    private static final String KEY_DEBUG = "debug";

    private EventLogger() {
    }

    /** An event with its category and action. */
    public static void sendEvent(String category, String action) {
        Analytics.getInstance().logEvent(false, category, KEY_ACTION, action);
    }

    /** An event with its category, action and a label. */
    public static void sendEventWithValue(String category, String action, String label) {
        Analytics.getInstance().logEvent(false, category, KEY_ACTION, action, KEY_LABEL, label);
    }

    /** An event with a category, a mode and the value chosen in it. */
    public static void sendValueEvent(String category, String mode, String value) {
        Analytics.getInstance().logEvent(false, category, KEY_ACTION, mode, KEY_VALUE, value);
    }

    public static void log(String category, String action) {
        sendEvent(category, action);
    }

    public static void log(String category, String action, String label) {
        sendEventWithValue(category, action, label);
    }

    /** A diagnostic event, sent at once. */
    public static void sendDebugEvent(String category, String action, String label) {
        Analytics.getInstance().logEvent(true, category, KEY_ACTION, action, KEY_LABEL, label, KEY_DEBUG, true);
    }
}
