package app.weather.support;

import com.belrofen.weather.request.model.ILocationData;
import com.king.business.sdk.utils.BackgroundExecutor;

import java.util.Collections;
import java.util.List;

import app.store.keyvalue.KeyValueStore;
import app.weather.fetch.WeatherCallback;
import app.weather.fetch.WeatherFetcher;
import app.weather.fetch.WeatherFetcherImpl;
import app.weather.provider.CityWeatherCallback;
import app.weather.provider.FullWeatherProvider;
import app.weather.provider.ProviderType;
import app.weather.provider.WeatherSource;
import weather.location.provider.LocationSearchApi;
import weather.location.provider.LocationSearcher;

/**
 * Runs the weather requests off the main thread: a place's forecast (requestLocation, through
 * the WeatherFetcher, falling back to the verified server), a city's weather by its area
 * (updateLocation) and the city search (searchLocations). The LocationSource gives them their
 * context, client and settings.
 */
public class LocationManager2 {
    private static volatile LocationManager2 instance;

    volatile LocationSource locationSource;
    final WeatherFetcher gpsLocator = new WeatherFetcherImpl();
    final WeatherSource networkLocator = new FullWeatherProvider();
    private final LocationSearcher searcher = new LocationSearchApi();

    public static LocationManager2 getInstance() {
        if (instance == null) {
            synchronized (LocationManager2.class) {
                if (instance == null) {
                    instance = new LocationManager2();
                }
            }
        }
        return instance;
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    /** The store of the weather settings and cache times, the location source's. */
    public KeyValueStore getCurrentLocation() {
        return locationSource.getConfigStore();
    }

    /** Fetches the place's forecast in the background; the callback gets loadWeather, then deliverResult. */
    public void requestLocation(ILocationData location, ProviderType type, WeatherCallback callback,
                                LocationCallbackHolder holder) {
        BackgroundExecutor.getThreadPool().execute(new LocationFetchTask(this, callback, location, type, holder));
    }

    /** Fetches the weather of the place's city in the background. */
    public void updateLocation(ILocationData location, ProviderType type, CityWeatherCallback callback) {
        BackgroundExecutor.getThreadPool().execute(new CityWeatherTask(this, location, callback));
    }

    /** Searches the cities whose names match; called off the main thread. */
    public List<ILocationData> searchLocations(String query, ProviderType type, LocationCallbackHolder holder) {
        List<ILocationData> found = searcher.search(query, holder);
        return found == null ? Collections.<ILocationData>emptyList() : found;
    }
}
