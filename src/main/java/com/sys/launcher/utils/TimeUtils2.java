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

    /** The start (local midnight) of the day of a time; the same as {@link #toDateMillis(long)}. */
    public static long startOfDay(long millis) {
        return toDateMillis(millis);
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

    /**
     * Whether the time of day now lies in the window from start to end, each "H" or "H:mm"; a window whose end is
     * before its start runs over midnight. An empty or unreadable bound, or an empty window, sets no limit.
     */
    public static boolean isWithinWindow(String start, String end) {
        int from = minuteOfDay(start);
        int to = minuteOfDay(end);
        if (from < 0 || to < 0 || from == to) {
            return true;
        }
        int now = (int) (millisOfDay() / MINUTE);
        if (from <= to) {
            return now >= from && now <= to;
        }
        return now >= from || now <= to;
    }

    /** Minutes since midnight of "H" or "H:mm", or -1 when the text is empty or not a time. */
    private static int minuteOfDay(String text) {
        if (text == null || text.trim().isEmpty()) {
            return -1;
        }
        try {
            String[] parts = text.trim().split(":");
            int hour = Integer.parseInt(parts[0].trim());
            int minute = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            return hour * 60 + minute;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

}
