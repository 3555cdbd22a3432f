package app.storage.api;

import java.security.cert.CertStoreException;
import java.util.concurrent.TimeoutException;

/**
 * Typed key-value store (implemented over MMKV by app.cache5.KvStore).
 */
public interface KeyValueStore {

    void putLong(String key, long value);

    long getLong(String key, long defValue);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defValue);

    void putInt(String key, int value);

    int getInt(String key, int defValue);

    void putString(String key, String value);

    String getString(String key, String defValue);

    void putFloat(String key, float value);

    float getFloat(String key, float defValue) throws TimeoutException;

    void putDouble(String key, double value);

    double getDouble(String key, double defValue);

    void remove(String key) throws CertStoreException;

    boolean contains(String key);
}
