package app.common.log;

import android.util.Log;

/** Info lines of the shorts screens (app.shorts.webview) to logcat, while LogUtil.DEBUG is on. */
public final class ConsoleLog {
    private ConsoleLog() {
    }

    public static void logInfo(String tag, String message) {
        if (LogUtil.DEBUG) {
            Log.i(tag == null || tag.isEmpty() ? "Shorts" : tag, String.valueOf(message));
        }
    }
}
