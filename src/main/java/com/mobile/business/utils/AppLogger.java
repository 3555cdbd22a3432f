package com.mobile.business.utils;

import android.util.Log;

/**
 * Logger of the ad and business code: each call writes one line to the Android log, under the
 * tag given or under this logger's own tag, while {@link #enabled} is on.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    /** Whether lines are written at all. */
    public static boolean enabled = true;

    private AppLogger() {
    }

    private static void write(int priority, String tag, String msg) {
        if (enabled) {
            Log.println(priority, tag == null ? TAG : tag, msg == null ? "null" : msg);
        }
    }

    public static void log(String msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void log(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void trace(String msg) {
        write(Log.VERBOSE, TAG, msg);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logDebug(String msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void logInfo(String msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, TAG, msg);
    }
}
