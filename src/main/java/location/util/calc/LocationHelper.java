package location.util.calc;

import java.math.BigDecimal;

/** Exact decimal arithmetic for hour/minute conversions (app.log.AppLog). */
public final class LocationHelper {
    private LocationHelper() {
    }

    /** a times b, computed in decimal so that e.g. 0.1 h * 60 gives exactly 6. */
    public static double multiply(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
