package app.weather.fetch;

import java.util.Locale;

/**
 * The weather server's request URLs for a place (the forecast, the hourly forecast and the
 * details), built by UrlBuilder, and the parameters every request carries.
 */
public class UrlParts {
    public static String buildWeatherUrl(double latitude, double longitude) {
        return UrlBuilder.buildEndpointUrl(latitude, longitude);
    }

    public static String buildHourlyUrl(double latitude, double longitude) {
        return UrlBuilder.buildAlternateEndpointUrl(latitude, longitude);
    }

    public static String buildDetailUrl(double latitude, double longitude) {
        return UrlBuilder.buildGuardedEndpointUrl(latitude, longitude);
    }

    /** The language of the device, asked of every request. */
    public static String commonParams() {
        return "&lang=" + Locale.getDefault().toLanguageTag();
    }
}
