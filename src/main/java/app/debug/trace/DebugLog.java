package app.debug.trace;

import android.util.Log;

/** Debug log of the promo dialog (app.launcher.panel2.PromoDialog): trace and debug lines under a tag. */
public final class DebugLog {

    private DebugLog() {
    }

    public static void logTrace(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
