/*
 * Declares an empty public class that has no fields or methods.
 */
package app.weather.fetch;

public class WeatherRequestPlaceholder {}
