package app.weather.location;

import app.prefs.MmkvStore;
import app.store.keyvalue.KeyValueStore;

/**
 * The weather requests' settings and cache times (WeatherContextProvider.getConfigStore),
 * kept in the app's MmkvStore under a prefix of their own.
 */
class ConfigStore implements KeyValueStore {
    private static final String PREFIX = "weather_config_";
    private static final String KEY = PREFIX + "key";
    private final MmkvStore store = MmkvStore.getInstance();
    /** The keys put in this run. */
    private final java.util.Set<String> keys = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    @Override
    public long size() {
        return keys.size();
    }

    @Override
    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return store.getLong(PREFIX + key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        store.putLong(PREFIX + key, value);
        keys.add(key);
    }

    /** The cache key of the weather source. */
    @Override
    public String getString() {
        return store.getString(KEY, "");
    }
}
