package app.system.packages;

import android.util.Log;

import app.analytics.events.Analytics;

/**
 * Static logging front door: each call writes one line to the Android log at the level its
 * name gives; {@link #logEvent} records an analytics event instead.
 */
public final class Logger {

    private Logger() {
    }

    private static String text(String msg) {
        return msg == null ? "null" : msg;
    }

    public static void log(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void log(String tag, String msg, Throwable t) {
        Log.w(tag, text(msg), t);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, text(msg));
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, text(msg));
    }

    public static void trace(String tag, String msg) {
        Log.v(tag, text(msg));
    }

    public static void logTrace(String tag, String msg) {
        Log.v(tag, text(msg));
    }

    public static void detail(String tag, String msg) {
        Log.v(tag, text(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void print(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, text(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, text(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, text(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, text(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, text(msg));
    }

    /** Records the named analytics event. */
    public static void logEvent(String name) {
        Analytics.getInstance().logEvent(false, name);
    }

    /** Records the named analytics event with its label. */
    public static void logEvent(String name, String label) {
        Analytics.getInstance().logEvent(false, name, "label", label);
    }
}
