package app.stats;

import app.analytics.events.Analytics;

/** Logs a numbered user action on a feature (for instance 1: asked to become the home app, 2: it became it). */
public final class ActionTracker {
    private ActionTracker() {
    }

    public static void track(int action, int featureId) {
        Analytics.getInstance().logEvent(false, "action_event",
                "action", String.valueOf(action), "feature", String.valueOf(featureId));
    }
}
