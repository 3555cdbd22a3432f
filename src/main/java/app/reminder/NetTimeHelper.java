package app.reminder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.concurrent.TimeUnit;

import app.context.AppContext;

/**
 * The app's clock for its gates: the current time, and how long the app has been in use (since it was installed, or
 * else since it first asked). Java callers reach it through INSTANCE, Kotlin ones through the class.
 */
public final class NetTimeHelper {
    public static final NetTimeHelper INSTANCE = new NetTimeHelper();

    private static final String PREFS = "net_time_helper";
    private static final String KEY_FIRST_USE = "first_use_time";

    private NetTimeHelper() {
    }

    /** The current time in milliseconds. No time server is known to the app, so this is the device's clock. */
    public static long getNetTime() {
        return System.currentTimeMillis();
    }

    /** When the app came into use: its install time, else the first time this was asked. */
    public static long getFirstUseTime() {
        Context context = AppContext.getContext();
        if (context == null)
            return getNetTime();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null && info.firstInstallTime > 0)
                return info.firstInstallTime;
        } catch (Exception ignored) {
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long first = prefs.getLong(KEY_FIRST_USE, 0L);
        if (first <= 0) {
            first = getNetTime();
            prefs.edit().putLong(KEY_FIRST_USE, first).apply();
        }
        return first;
    }

    /** How long the app has been in use, in the unit asked. */
    public static long getUseAge(TimeUnit unit) {
        return unit.convert(Math.max(0L, getNetTime() - getFirstUseTime()), TimeUnit.MILLISECONDS);
    }

    public static long getUseAgeMinutes() {
        return getUseAge(TimeUnit.MINUTES);
    }

    public static long getElapsedTime(TimeUnit unit) {
        return getUseAge(unit);
    }

    public static long elapsed(TimeUnit unit) {
        return getUseAge(unit);
    }
}
