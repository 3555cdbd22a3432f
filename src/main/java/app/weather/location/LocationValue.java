package app.weather.location;

/**
 * A forecast kept by key for a place (ForecastResult.valuesByKey), as the calendar and the
 * notification card show it: a ForecastItem under the name those callers use.
 */
public class LocationValue extends ForecastItem {
}
