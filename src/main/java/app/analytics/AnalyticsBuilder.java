package app.analytics;

import android.content.Context;

import app.analytics.events.Analytics;

/** Sends an event through the app's {@link Analytics}: its name, then keys and values in turn. */
public final class AnalyticsBuilder {

    private static final AnalyticsBuilder INSTANCE = new AnalyticsBuilder();

    private AnalyticsBuilder() {
    }

    public static AnalyticsBuilder create(Context context) {
        return INSTANCE;
    }

    public void send(boolean immediate, String name, Object... keyValues) {
        Analytics.getInstance().logEvent(immediate, name, keyValues);
    }
}
