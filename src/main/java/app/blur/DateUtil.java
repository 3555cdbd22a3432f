package app.blur;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's date as reports carry it, and whether the date-based recent-apps refresh is on (it starts on). */
public final class DateUtil {
    private static volatile boolean enabled = true;

    private DateUtil() {}

    /** Today as yyyyMMdd. */
    public static String currentDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
