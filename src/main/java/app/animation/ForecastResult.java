package app.animation;

import java.util.ArrayList;
import java.util.HashMap;

import app.location.LocationInfo;
import app.weather.location.CityInfo;
import app.weather.location.DateRange;
import app.weather.location.ForecastItem;
import app.weather.location.LocationValue;
import app.weather.location.ZoomPageTransformer;

/**
 * One weather update for a place, as the weather views, widgets and cards show it: the daily
 * forecasts by date, the hourly ones, the sun's times, the place and the range of dates the
 * forecast covers.
 */
public class ForecastResult {

    /** The daily forecasts, by date; the first is today's. */
    public final HashMap<String, ForecastItem> items = new HashMap<>();
    /** The same daily forecasts, under the names some views read them by. */
    public final HashMap<String, ForecastItem> entries = items;
    public final HashMap<String, ForecastItem> current = items;

    /** The daily forecasts by day index. */
    public final HashMap<Integer, ForecastItem> forecasts = new HashMap<>();

    /** The daily forecasts in order. */
    public final ArrayList<ForecastItem> daily = new ArrayList<>();

    /** The hourly forecasts in order. */
    public final ArrayList<ForecastItem> forecastItems = new ArrayList<>();

    /** Values of the place by key, for the calendar. */
    public final HashMap<String, LocationValue> valuesByKey = new HashMap<>();

    /** The dates the forecast covers. */
    public DateRange dateRange;

    /** Sunrise and sunset, telling day from night. */
    public ZoomPageTransformer dayNight;

    /** The city's weather details. */
    public CityInfo city;

    /** The place the forecast is for. */
    public LocationInfo location;
}
