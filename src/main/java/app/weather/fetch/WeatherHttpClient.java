package app.weather.fetch;

import app.weather.support.LocationCallbackHolder;

/**
 * The HTTP client of the weather and city requests (ContentRewriter): GETs a URL within the
 * given connect and read timeouts (ms) and returns the body; the holder can stop the read.
 */
public interface WeatherHttpClient {
    String transform(String url, int connectTimeout, int readTimeout, LocationCallbackHolder holder) throws Exception;

    default String request(String url, int connectTimeout, int readTimeout, LocationCallbackHolder holder) throws Exception {
        return transform(url, connectTimeout, readTimeout, holder);
    }
}
