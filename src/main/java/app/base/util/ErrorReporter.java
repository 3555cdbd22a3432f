package app.base.util;

import android.util.Log;

/** Reports an error that was caught and passed over (to the log). */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
