package app.system.packages;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/** Small number helpers for the usage figures (ResourceUsageMonitor). */
public final class NumberUtils {
    private static final Random RANDOM = new Random();

    private NumberUtils() {
    }

    /** A random value from min (inclusive) to max (exclusive). */
    public static double randomBetween(double min, double max) {
        return min + RANDOM.nextDouble() * (max - min);
    }

    /** The value rounded half-up to one decimal place. */
    public static double round(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
}
