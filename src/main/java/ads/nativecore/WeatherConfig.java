package ads.nativecore;

/** The host's weather source for the search panel's weather card (app.search.ui WeatherView#refresh). */
public interface WeatherConfig {

    /**
     * Asks the host for the current weather; the answer goes to the request.
     *
     * @param request the card's numbered request
     * @param index   the request's number
     */
    void requestWeather(Indexable request, Integer index);
}
