package app.weather.location;

import android.graphics.Bitmap;

import app.render.scene.AppConfigStore;

/**
 * One forecast, of a day or of an hour, as ScheduleEntry turns the server's entries into it:
 * the date, the high and low temperatures in Celsius (hour, minute), the humidity (duration),
 * the wind speed (recurrence), the condition and the texts the converter keeps (key: the
 * description, tag: the wind direction, startDate: the UV index, endDate: the visibility).
 */
public class ForecastItem {
    /** The date and time the forecast is for, as the server writes it. */
    private String dateTime;
    private String city;
    /** The high temperature, in Celsius. */
    private int hour;
    /** The low temperature, in Celsius. */
    private int minute;
    /** The humidity, in percent. */
    private int duration;
    private WeatherCondition condition;

    /** The day (or the hour, for an hourly forecast) this forecast is shown under. */
    public String day;
    public String time;
    /** The wind speed. */
    public String recurrence;
    public String description;
    public String endDate;
    public String label;
    public String startDate;
    public int[] weekdays;
    public String key;
    public String tag;

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
        this.day = dateTime;
    }

    public String getDate() {
        return dateTime;
    }

    public String getDateText() {
        return dateTime;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCondition(WeatherCondition condition) {
        this.condition = condition;
    }

    public WeatherCondition getCondition() {
        return condition;
    }

    public WeatherCondition getWeatherType() {
        return condition;
    }

    /** The description of the weather: the server's text, which the converter keeps in key. */
    public String getDescription() {
        return description == null || description.isEmpty() ? key : description;
    }

    public String getSummary() {
        return getDescription();
    }

    public int getHumidity() {
        return duration;
    }

    public String getWindSpeed() {
        return recurrence;
    }

    static int toFahrenheit(int celsius) {
        return Math.round(celsius * 9f / 5f + 32f);
    }

    // The temperature of the forecast is its high; in Celsius, and in Fahrenheit.
    public int getTempCelsius() { return hour; }
    public int getTempFahrenheit() { return toFahrenheit(hour); }
    public int getMetricTemp() { return getTempCelsius(); }
    public int getImperialTemp() { return getTempFahrenheit(); }
    public int getTempC() { return getTempCelsius(); }
    public int getTempF() { return getTempFahrenheit(); }
    public int getTemp() { return getTempCelsius(); }
    public int getTempAlt() { return getTempFahrenheit(); }
    public int getTemperature() { return getTempCelsius(); }
    public int getDefaultUnitValue() { return getTempCelsius(); }
    public int getAlternateUnitValue() { return getTempFahrenheit(); }

    // The high temperature.
    public int getHighCelsius() { return hour; }
    public int getHighFahrenheit() { return toFahrenheit(hour); }
    public int getHighTempCelsius() { return getHighCelsius(); }
    public int getHighTempFahrenheit() { return getHighFahrenheit(); }
    public int getMaxCelsius() { return getHighCelsius(); }
    public int getMaxFahrenheit() { return getHighFahrenheit(); }
    public int getMetricHigh() { return getHighCelsius(); }
    public int getImperialHigh() { return getHighFahrenheit(); }
    public int getCelsiusHigh() { return getHighCelsius(); }
    public int getFahrenheitHigh() { return getHighFahrenheit(); }
    public int getMaxTemp() { return getHighCelsius(); }
    public int getMaxTempAlt() { return getHighFahrenheit(); }
    public int getHighTemperature() { return getHighCelsius(); }

    // The low temperature.
    public int getLowCelsius() { return minute; }
    public int getLowFahrenheit() { return toFahrenheit(minute); }
    public int getLowTempCelsius() { return getLowCelsius(); }
    public int getLowTempFahrenheit() { return getLowFahrenheit(); }
    public int getMinCelsius() { return getLowCelsius(); }
    public int getMinFahrenheit() { return getLowFahrenheit(); }
    public int getMetricLow() { return getLowCelsius(); }
    public int getImperialLow() { return getLowFahrenheit(); }
    public int getCelsiusLow() { return getLowCelsius(); }
    public int getFahrenheitLow() { return getLowFahrenheit(); }
    public int getMinTemp() { return getLowCelsius(); }
    public int getMinTempAlt() { return getLowFahrenheit(); }
    public int getLowTemperature() { return getLowCelsius(); }

    /** The built-in icon of the condition; isDaylight picks the day or the night icon. */
    public int getIconRes(boolean large, boolean isDaylight) {
        return condition == null ? WeatherCondition.SPECIAL.getIconRes(isDaylight) : condition.getIconRes(isDaylight);
    }

    public int getIconRes() {
        return getIconRes(true, true);
    }

    public int getIconResource(boolean large, boolean isDaylight) {
        return getIconRes(large, isDaylight);
    }

    /** The current theme's icon for the condition (under the built-in icon's name), or null. */
    public Bitmap getIconBitmap(boolean large, boolean isDaylight) {
        try {
            String name = AppConfigStore.getInstance().getContext().getResources()
                    .getResourceEntryName(getIconRes(large, isDaylight));
            return AppConfigStore.getInstance().getIconBitmap(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Bitmap getBitmap(boolean large, boolean isDaylight) {
        return getIconBitmap(large, isDaylight);
    }

    /** A rough measure of the memory this forecast holds, for the caches. */
    public int size() {
        int size = 64;
        for (String s : new String[]{dateTime, city, day, time, recurrence, description, endDate, label, startDate, key, tag}) {
            size += s == null ? 0 : 2 * s.length();
        }
        return size + (weekdays == null ? 0 : 4 * weekdays.length);
    }
}
