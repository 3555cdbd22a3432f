package app.weather.support;

/** How a weather fetch ended (WeatherResult.getStatus()); getCode() is reported on failure. */
public enum WeatherStatus {
    SUCCESS,
    CACHE_VALID,
    LOCATION_MISSING,
    NULL_LOCATION,
    EMPTY_LOCATION_KEY,
    NETWORK_UNAVAILABLE,
    NO_NETWORK,
    INVALID_COORDINATES,
    REQUEST_FAILED,
    EMPTY_RESPONSE,
    PARSE_FAILED,
    MODEL_PARSE_FAILED,
    WEATHER_PARSE_FAILED,
    HOURLY_PARSE_FAILED,
    DETAIL_PARSE_FAILED,
    SUN_PHASE_FAILED,
    WEATHER_CONVERT_FAILED,
    HOURLY_CONVERT_FAILED,
    SAVE_FAILED,
    CACHE_SAVE_FAILED;

    /** 0 for SUCCESS, else a positive code. */
    public int getCode() {
        return ordinal();
    }
}
