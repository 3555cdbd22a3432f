package com.sys.launcher.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.king.launcher.LauncherApp;

import java.util.Calendar;

/** Counts events per key and per local day (e.g. banner impressions of an ad unit). */
public final class DailyCounter {
    private static final String PREFS = "daily_counter";

    private DailyCounter() {
    }

    private static String dayKey(String key) {
        long day = TimeUtils2.dayStamp(Calendar.getInstance());
        return key + "_" + day;
    }

    private static SharedPreferences prefs() {
        return LauncherApp.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Adds one to today's count of the key and returns the new count. */
    public static int countEvent(String key) {
        SharedPreferences prefs = prefs();
        String k = dayKey(key);
        int count = prefs.getInt(k, 0) + 1;
        prefs.edit().putInt(k, count).apply();
        return count;
    }

    public static int getCount(String key) {
        return prefs().getInt(dayKey(key), 0);
    }
}
