package app.common.log;

import android.util.Log;

/** Debug logging of the security screens (app.security.ui.ApkWarningActivity): to logcat when DEBUG is on. */
public final class LogUtil {
    public static boolean DEBUG = false;

    private LogUtil() {
    }

    public static void log(String tag, String message) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
