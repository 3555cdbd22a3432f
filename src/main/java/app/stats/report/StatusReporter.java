package app.stats.report;

import android.content.Context;
import android.os.Bundle;

import app.util6.EventSender;

/**
 * Reports a state change of a security check (for example the malicious-APK warning: kind 2, value 0 when the
 * flagged app was removed) as a "status" event through the app's event sender.
 */
public class StatusReporter {
    private static final String EVENT = "status";
    private static final String KEY_KIND = "kind";
    private static final String KEY_VALUE = "value";

    private static final StatusReporter INSTANCE = new StatusReporter();

    public static StatusReporter getInstance() {
        return INSTANCE;
    }

    private StatusReporter() {
    }

    public void report(Context context, int kind, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_KIND, kind);
        bundle.putInt(KEY_VALUE, value);
        EventSender.getInstance().send(context, EVENT, bundle);
    }
}
