package com.sys.launcher.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Time helpers: local day starts, minutes and formatting. */
public final class TimeUtils2 {
    private static final long MINUTE = 60_000L;

    private TimeUtils2() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /** yyyy-MM-dd HH:mm:ss of the given time. */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** Whole minutes since the epoch of a time. */
    public static long toMinutes(long millis) {
        return millis / MINUTE;
    }

    public static long currentMinutes() {
        return toMinutes(System.currentTimeMillis());
    }

    /** The start (local midnight) of the day of a time. */
    public static long toDateMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return dayStamp(calendar);
    }

    /** Milliseconds since local midnight, now. */
    public static long millisOfDay() {
        long now = System.currentTimeMillis();
        return now - toDateMillis(now);
    }

    /** The start (midnight) of the calendar's day, in its time zone. */
    public static long dayStamp(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    public static long toMillis(Calendar calendar) {
        return calendar.getTimeInMillis();
    }

}
