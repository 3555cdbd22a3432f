package app.weather.location;

/** What {@link RefreshTask2} refreshes when it runs. The loader itself did not come with the sources. */
interface LocationLoader {
    void refresh();
}
