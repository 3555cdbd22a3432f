package app.net.dispatch;

import android.util.Log;

import java.util.Locale;

/** Logging of the request client and its caches. */
public final class CacheLogger {

    public static final String TAG = "RequestClient";

    /** Whether debug logging is on. */
    public static boolean enabled = Log.isLoggable(TAG, Log.VERBOSE);

    private CacheLogger() {
    }

    public static void debug(String format, Object... args) {
        if (enabled) {
            Log.d(TAG, build(format, args));
        }
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, build(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, build(format, args));
    }

    private static String build(String format, Object... args) {
        String msg;
        try {
            msg = (args == null || args.length == 0) ? String.valueOf(format) : String.format(Locale.US, String.valueOf(format), args);
        } catch (RuntimeException e) {
            StringBuilder sb = new StringBuilder(String.valueOf(format));
            for (Object a : args) {
                sb.append(' ').append(a);
            }
            msg = sb.toString();
        }
        return "[" + Thread.currentThread().getId() + "] " + msg;
    }
}
