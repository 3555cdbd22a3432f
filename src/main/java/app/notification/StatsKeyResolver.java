package app.notification;

import app.analytics.AnalyticsReporter;

/** The stats key of the channel (function type) an entry came in by: the function's code in the reports. */
public final class StatsKeyResolver {
    private StatsKeyResolver() {
    }

    public static int resolve(String channel) {
        return AnalyticsReporter.INSTANCE.funcToCode(channel == null ? "" : channel);
    }
}
