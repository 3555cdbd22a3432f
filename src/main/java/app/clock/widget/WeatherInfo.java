package app.clock.widget;

import android.text.TextUtils;

/** The weather a 3D clock scene shows: today's values as text, the condition's icon and the unit. */
public class WeatherInfo {
    public String cityName;
    public String temperature;
    public String highTemperature;
    public String lowTemperature;
    public String humidity;
    public String windSpeed;
    public String description;
    public int iconRes;
    public String temperatureUnit;
    /** True while no forecast has arrived yet. */
    public boolean isPlaceholder = true;

    /** Whether the other shows the same thing (the scene is redrawn only on a change). */
    public boolean sameAs(WeatherInfo other) {
        return other != null
                && TextUtils.equals(cityName, other.cityName)
                && TextUtils.equals(temperature, other.temperature)
                && TextUtils.equals(highTemperature, other.highTemperature)
                && TextUtils.equals(lowTemperature, other.lowTemperature)
                && TextUtils.equals(humidity, other.humidity)
                && TextUtils.equals(windSpeed, other.windSpeed)
                && TextUtils.equals(description, other.description)
                && iconRes == other.iconRes
                && TextUtils.equals(temperatureUnit, other.temperatureUnit)
                && isPlaceholder == other.isPlaceholder;
    }
}
