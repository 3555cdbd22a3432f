package app.weather.location;

import java.util.ArrayList;
import java.util.HashMap;

import app.location.LocationInfo;

/**
 * A place's weather as LocationController builds it from the server's model
 * (WeatherConverter): the daily entries by date, the hourly ones, the sun's phase,
 * the city's details and the place.
 */
public class LocationResult {
    public HashMap<String, ScheduleEntry> weatherMap;
    public ArrayList<ScheduleEntry> hourlyList;
    public ZoomPageTransformer sunTimes;
    public CityInfo weatherDetail;
    public LocationInfo location;
}
