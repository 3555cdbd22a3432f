package ads.nativecore;

/**
 * A weather request of the search panel's weather card, numbered so that only the answer to the latest
 * request is shown (app.search.ui IndexedItem); handed to {@link WeatherConfig#requestWeather}.
 */
public interface Indexable {
}
