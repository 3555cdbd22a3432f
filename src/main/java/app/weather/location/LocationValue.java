package app.weather.location;

/**
 * A forecast kept by key for a place (ForecastResult.valuesByKey), as the calendar and the
 * notification card show it: a ForecastItem under the name those callers use.
 */
public class LocationValue extends ForecastItem {
    /** Whether the calendar lets the user pick this day. */
    private boolean selectable;

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /** The day's high temperature (Celsius), the upper line of the calendar's chart. */
    public int getFirstValue() {
        return getHighCelsius();
    }

    /** The day's low temperature (Celsius), the lower line of the calendar's chart. */
    public int getSecondValue() {
        return getLowCelsius();
    }
}
