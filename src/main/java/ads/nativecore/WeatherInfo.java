package ads.nativecore;

/**
 * Today's and tomorrow's weather as the search panel's weather card (app.search.ui WeatherView) shows it:
 * temperatures, and icon codes that are glyphs of the weather font. Integer.MAX_VALUE marks a value not known.
 */
public class WeatherInfo {

    private final int todayTemp;
    private final int todayIconCode;
    private final int tomorrowLow;
    private final int tomorrowHigh;
    private final int tomorrowIconCode;

    public WeatherInfo(int todayTemp, int todayIconCode, int tomorrowLow, int tomorrowHigh, int tomorrowIconCode) {
        this.todayTemp = todayTemp;
        this.todayIconCode = todayIconCode;
        this.tomorrowLow = tomorrowLow;
        this.tomorrowHigh = tomorrowHigh;
        this.tomorrowIconCode = tomorrowIconCode;
    }

    public int getTodayTemp() {
        return todayTemp;
    }

    public int getTodayIconCode() {
        return todayIconCode;
    }

    public int getTomorrowLow() {
        return tomorrowLow;
    }

    public int getTomorrowHigh() {
        return tomorrowHigh;
    }

    public int getTomorrowIconCode() {
        return tomorrowIconCode;
    }
}
