package app.ripple;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The time of an event: taken now, and written out for the stats. */
public final class EventInfo {

    private EventInfo() {
    }

    /** Now, in milliseconds. */
    public static long current() {
        return System.currentTimeMillis();
    }

    /** The given time as local date and time, e.g. 2024-05-01 13:45:10. */
    public static String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMillis));
    }
}
