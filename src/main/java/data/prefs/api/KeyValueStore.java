package data.prefs.api;

import java.io.CharConversionException;
import java.security.UnrecoverableKeyException;

/**
 * Typed key-value settings store (implemented over MMKV by app.storage.kv.BaseKeyValueStore).
 */
public interface KeyValueStore {

    long getLong(String key, long defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    float getFloat(String key, float defaultValue) throws InstantiationException;

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    void putLong(String key, long value);

    void putInt(String key, int value);

    void putString(String key, String value);

    void putFloat(String key, float value);

    void remove(String key) throws UnrecoverableKeyException;

    boolean containsKey(String key) throws CharConversionException;
}
