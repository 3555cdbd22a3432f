package app.weather.location;

/**
 * Loads the weather work for a city: {@link CityFetchTask} hands it the stored city name; {@link RetryCounter} keeps
 * the scheduler its entry belongs to. The scheduler itself did not come with the sources.
 */
interface TaskScheduler {
    void loadTasks(String cityName);
}
