package app.common.log;

import android.util.Log;

/** Info and error lines (shorts screens, event sending) to logcat, while LogUtil.DEBUG is on. */
public final class ConsoleLog {
    private ConsoleLog() {
    }

    public static void logInfo(String tag, String message) {
        if (LogUtil.DEBUG) {
            Log.i(tag == null || tag.isEmpty() ? "Shorts" : tag, String.valueOf(message));
        }
    }

    public static void logErrorMessage(String tag, String message) {
        if (LogUtil.DEBUG) {
            Log.e(tag == null || tag.isEmpty() ? "Shorts" : tag, String.valueOf(message));
        }
    }
}
