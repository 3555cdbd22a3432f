package app.util.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for the promo dialog's progress figures (app.launcher.panel2.PromoDialog):
 * sums, products and quotients worked out with BigDecimal so that the percentages round as written.
 */
public final class LocationHelper {

    private LocationHelper() {
    }

    /** a + b, exactly. */
    public static double ratio(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    /** a * b, exactly. */
    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /** a / b, rounded half-up to {@code scale} decimal places; a negative scale is refused. */
    public static double scaleRounded(double a, double b, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("scale < 0");
        }
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
