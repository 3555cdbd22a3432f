package ads.nativead.core;

import ads.nativecore.WeatherConfig;

/** The host's settings that the search panel's weather card reads (ConfigHolder.getConfig()). */
public interface AdConfig extends WeatherConfig {

    /** Whether temperatures show in Fahrenheit rather than Celsius. */
    boolean isFahrenheit();

    /** The name of the place the weather is for. */
    String getLocationName();
}
