package app.analytics.trace;

import app.log2.AppLog;

/** Trace lines of the billing views, written through {@link AppLog}. */
public final class TraceLogger {

    private TraceLogger() {
    }

    public static void logTrace(String tag, String message) {
        AppLog.logTrace(tag, message);
    }
}
