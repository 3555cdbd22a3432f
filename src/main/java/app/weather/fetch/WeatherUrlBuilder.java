/*
 * Assembles weather API request URLs from a fixed base address, decoded path and query pieces, and
 * the app's version code.
 */
package app.weather.fetch;

import util.strings.text.StringDecoder;
import app.weather.api.ApiHosts;
import com.king.launcher.LauncherApp;

import com.sys.launcher.utils.AppPackageUtils;

/**
 * Weather API URL Builder
 */
public class WeatherUrlBuilder {

    /**
     * Computed once when the class loads, from ApiHosts.BASE_HOST and a decoded suffix. Both
     * builders start from this value.
     */
    public static final String BASE_URL = ApiHosts.BASE_HOST + StringDecoder.decode(new byte[]{});

    /**
     * Build weather URL by coordinates
     * @param lat Latitude
     * @param lng Longitude
     * @return Complete URL string
     */
    public static String buildCoordinatesUrl(double lat, double lng) {
        StringBuilder urlBuilder = new StringBuilder(BASE_URL);
        urlBuilder.append(StringDecoder.decode(new byte[]{}));
        urlBuilder.append(StringDecoder.decode(new byte[]{}));
        urlBuilder.append(StringDecoder.decode(new byte[]{}));
        // Longitude is appended before latitude. Each double uses Java's default formatting, so
        // 116.4 appears as 116.4 but 0.0001 appears as 1.0E-4.
        urlBuilder.append(StringDecoder.decode(new byte[]{})).append(lng);
        urlBuilder.append(StringDecoder.decode(new byte[]{}));
        urlBuilder.append(StringDecoder.decode(new byte[]{})).append(lat);
        urlBuilder.append(StringDecoder.decode(new byte[]{}));
        urlBuilder.append(StringDecoder.decode(new byte[]{}));
        // The version code is read from the launcher's application context on every call.
        urlBuilder.append(StringDecoder.decode(new byte[]{})).append(AppPackageUtils.getVersionCodeString(LauncherApp.getAppContext()));

        return urlBuilder.toString();
    }

    /**
     * Build weather URL for a city
     * @param cityId City ID
     * @return Complete URL string
     */
    public static String buildCityUrl(String cityId) {
        StringBuilder urlBuilder = new StringBuilder(BASE_URL);
        urlBuilder.append(StringDecoder.decode(new byte[]{}));
        urlBuilder.append(StringDecoder.decode(new byte[]{}));
        urlBuilder.append(StringDecoder.decode(new byte[]{}));
        // The city id is appended as given, without escaping, so any reserved characters in it
        // reach the URL unchanged.
        urlBuilder.append(StringDecoder.decode(new byte[]{})).append(cityId);
        urlBuilder.append(StringDecoder.decode(new byte[]{})).append(AppPackageUtils.getVersionCodeString(LauncherApp.getAppContext()));

        return urlBuilder.toString();
    }
}
