package app.permission.gate;

import java.util.Calendar;

/**
 * The time span a usage query covers, by kind: 1 today, 2 yesterday, 3 the last 7 days,
 * 4 the last 24 hours (what the recent-apps row asks for), anything else the last 30 days.
 */
public class TimeType {
    public static final int TODAY = 1;
    public static final int YESTERDAY = 2;
    public static final int WEEK = 3;
    public static final int RECENT = 4;
    public static final int MONTH = 5;

    private static final long DAY = 24L * 60 * 60 * 1000;

    private final int type;

    public TimeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** Start of the span, in wall-clock millis, seen from {@code now}. */
    public long getStartTime(long now) {
        switch (type) {
            case TODAY:
                return startOfDay(now);
            case YESTERDAY:
                return startOfDay(now) - DAY;
            case WEEK:
                return now - 7 * DAY;
            case RECENT:
                return now - DAY;
            default:
                return now - 30 * DAY;
        }
    }

    /** End of the span, in wall-clock millis, seen from {@code now}. */
    public long getEndTime(long now) {
        return type == YESTERDAY ? startOfDay(now) : now;
    }

    private static long startOfDay(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
