package app.report;

import app.log.AppLog;

/** Reports an info line of a check (why the cleanup dialog was not shown) as the app's info event. */
public final class InfoLog {
    private InfoLog() {
    }

    public static void logInfo(String message) {
        AppLog.logInfo(message);
    }
}
