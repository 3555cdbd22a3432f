/** Stand-in for the GL toolkit's debug log: writes to the Android log. */
package com.sys.gl.util;

import android.util.Log;

public final class Debug {
    private static final String TAG = "GL";

    private Debug() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** Logs a message. */
    public static void b(String message) {
        log(message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
