package app.weather.location;

import app.location.LocationInfo;
import app.location.LocationTracker3;

/** The current city of the weather and the time its weather was last fetched. */
public class CityProvider {
    private static final CityProvider instance = new CityProvider();

    public static CityProvider getInstance() {
        return instance;
    }

    /** The time of the last weather fetch, in seconds; 0 when none was made. */
    public long getLastUpdateTime() {
        try {
            return new LocationPrefs().getTime() / 1000L;
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The saved place's city, or "". */
    public String getCurrentCity() {
        LocationInfo info = LocationTracker3.getInstance().loadState();
        String city = info == null ? null : info.getCity();
        return city == null ? "" : city;
    }
}
