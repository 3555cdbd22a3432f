/*
 * Keeps two independent daily counters in PreferenceStore, each stored under a count key and a
 * last-increment timestamp key. The two is…Exceeded methods clear a counter when its timestamp
 * falls on an earlier day, then compare the count with a limit from GlobalPreferences, defaulting
 * to 999. The increment methods add one and stamp the current time. Call the check before
 * incrementing: only the check clears an old day's count. An increment on a new day with no check
 * first adds to yesterday's count and stamps today, and after that the check no longer clears it.
 */
package com.mobile.business.utils;

import android.text.format.DateUtils;
import android.util.Log;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

import app.prefs.store5.GlobalPreferences;
import app.prefs.store5.PreferenceStore;

public class DailyQuotaTracker {

    /**
     * The four keys are decoded once at class load and shared by every method.
     */
    private static final String firstCountKey =
            StringDecoder.decode(new byte[]{});

    private static final String secondCountKey =
            StringDecoder.decode(new byte[]{});

    private static final String firstTimeKey =
            StringDecoder.decode(new byte[]{});

    private static final String secondTimeKey =
            StringDecoder.decode(new byte[]{});

    public static boolean isFirstQuotaExceeded() {
        long firstDate = PreferenceStore.Companion.getLazyInstance().getValue().getLong(firstTimeKey, 0L);
        AppLogger.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + firstDate);
        // A timestamp of 0 means no increment was ever recorded, so nothing is reset. isToday uses
        // the device's local time zone: a stamp at 23:50 is cleared by a check at 00:05.
        if(firstDate != 0L && !DateUtils.isToday(firstDate)) {
            PreferenceStore.Companion.getLazyInstance().getValue().setInt(firstCountKey,0);
            AppLogger.debug(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
        int currentCount = PreferenceStore.Companion.
                getLazyInstance().getValue().
                getInt(firstCountKey, 0);
        int limit = GlobalPreferences.INSTANCE.getInt(StringDecoder.decode(new byte[]{}), 999);
        AppLogger.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + currentCount + StringDecoder.decode(new byte[]{}) + limit);
        // With a limit of 3, counts 0, 1 and 2 pass, and the check returns true after the third
        // increment. A limit of 0 always reports the quota as exceeded.
        return currentCount >= limit;
    }


    public static boolean isSecondQuotaExceeded() throws NotSerializableException {
        if (III1l1Il11.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 171482971L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        // Despite its name, this holds the second counter's timestamp.
        long firstDate = PreferenceStore.Companion.getLazyInstance().getValue().getLong(secondTimeKey, 0L);
        AppLogger.debug(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + firstDate);
        if(firstDate != 0L && !DateUtils.isToday(firstDate)) {
            // Only the count is cleared and the old timestamp stays. Every check repeats the reset
            // until the next increment stamps today.
            PreferenceStore.Companion.getLazyInstance().getValue().setInt(secondCountKey,0);
            AppLogger.debug(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
        int currentCount = PreferenceStore.Companion.
                getLazyInstance().getValue().
                getInt(secondCountKey, 0);
        int limit = GlobalPreferences.INSTANCE.getInt(StringDecoder.decode(new byte[]{}), 999);
        AppLogger.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + currentCount + StringDecoder.decode(new byte[]{}) + limit);
        return currentCount >= limit;
    }


    /**
     * The read and the two writes are separate store calls with no lock, so concurrent callers
     * must serialize their calls for each one to be counted.
     */
    public static void incrementFirstCount() {
        int current = PreferenceStore.Companion.
                getLazyInstance().getValue().
                getInt(firstCountKey, 0);
        AppLogger.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + (current + 1));
        PreferenceStore.Companion.
                getLazyInstance().getValue().
                setInt(firstCountKey, current + 1);
        // The stamp is refreshed on every increment, and it is the value the day check compares
        // against.
        PreferenceStore.Companion.
                getLazyInstance().getValue().
                setLong(firstTimeKey, System.currentTimeMillis());
    }


    /**
     * Same as incrementFirstCount, but for the second counter's count and timestamp keys.
     */
    public static void incrementSecondCount() {
        int current = PreferenceStore.Companion.
                getLazyInstance().getValue().
                getInt(secondCountKey, 0);
        AppLogger.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + (current + 1));
        PreferenceStore.Companion.
                getLazyInstance().getValue().
                setInt(secondCountKey, current + 1);
        PreferenceStore.Companion.
                getLazyInstance().getValue().
                setLong(secondTimeKey, System.currentTimeMillis());
        if (Il1Ill1lII.III11I1II1(9970)) {
            Log.v(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
        }
    }

}
