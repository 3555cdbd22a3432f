package app.util.device;

import android.util.Pair;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Turns a span of time in milliseconds into a number and its unit for display, in the largest unit
 * that gives at least one whole unit (seconds, minutes, hours, days).
 */
public final class DeviceTimeFormatter {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DeviceTimeFormatter() {
    }

    /**
     * @param millis   the span of time
     * @param decimals how many decimal places the number keeps
     * @param longUnit whether the unit is written out in full ("hours") or short ("h")
     * @return the number (a Double) and the unit text
     */
    public static Pair<Double, String> format(long millis, int decimals, boolean longUnit) {
        long span = Math.max(0L, millis);
        long unit;
        String name;
        if (span >= DAY) {
            unit = DAY;
            name = longUnit ? "days" : "d";
        } else if (span >= HOUR) {
            unit = HOUR;
            name = longUnit ? "hours" : "h";
        } else if (span >= MINUTE) {
            unit = MINUTE;
            name = longUnit ? "minutes" : "min";
        } else {
            unit = SECOND;
            name = longUnit ? "seconds" : "s";
        }
        double value = BigDecimal.valueOf(span).divide(BigDecimal.valueOf(unit), Math.max(0, decimals),
                RoundingMode.HALF_UP).doubleValue();
        return new Pair<>(value, name);
    }
}
