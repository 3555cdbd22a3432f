package app.weather.location;

/**
 * The DiskCache keys the weather part keeps with its data (DiskCache compares a key with each constant's name):
 * the located city, the city list and the last weather and forecast answers.
 */
public enum ReservedKey {
    LOCATION,
    CITY_LIST,
    WEATHER,
    FORECAST
}
