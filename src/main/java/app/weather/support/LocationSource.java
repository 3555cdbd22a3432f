package app.weather.support;

import android.content.Context;

import app.store.keyvalue.KeyValueStore;
import app.weather.fetch.WeatherHttpClient;

/**
 * Where the weather requests get their context, HTTP client, language and settings
 * (WeatherContextProvider). The fetchers read the same things under the names of the
 * default methods below.
 */
public interface LocationSource {
    KeyValueStore getConfigStore();

    Context getContext();

    WeatherHttpClient getWeatherClient();

    /** The key the weather server is asked with. */
    String getExtra();

    String getLanguageTag();

    /** True when the secure server is to be used. */
    boolean isEnabled();

    default WeatherHttpClient getHttpClient() {
        return getWeatherClient();
    }

    default String getLanguage() {
        return getLanguageTag();
    }

    default String getApiKey() {
        return getExtra();
    }

    default boolean isSecure() {
        return isEnabled();
    }

    /** The city search asks the primary server when the secure one is in use. */
    default boolean usePrimaryUrl() {
        return isSecure();
    }

    default String getLocale() {
        return getLanguageTag();
    }

    /** The device's id (Android id), sent with the city search. */
    default String getDeviceId() {
        Context context = getContext();
        String id = context == null ? null
                : android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    default SourceConfig getConfig() {
        return new SourceConfig(getConfigStore());
    }

    default SourceConfig getCacheConfig() {
        return getConfig();
    }

    default SourceConfig getIntervalConfig() {
        return getConfig();
    }

    /** The weather settings: how long a fetched forecast stays valid, the fallback, the cache key. */
    class SourceConfig {
        /** A forecast is fetched again after three hours. */
        static final long DEFAULT_INTERVAL = 3L * 60L * 60L * 1000L;
        private final KeyValueStore store;

        SourceConfig(KeyValueStore store) {
            this.store = store;
        }

        public long getInterval() {
            return DEFAULT_INTERVAL;
        }

        public long getCacheDuration() {
            return DEFAULT_INTERVAL;
        }

        public boolean isFallbackEnabled() {
            return true;
        }

        public String getKey() {
            try {
                return store == null ? "" : store.getString();
            } catch (Exception e) {
                return "";
            }
        }
    }
}
