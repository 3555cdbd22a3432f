/*
 * Typed lookups by string key, each taking a fallback value of the same type.
 */
package app.data.model;

public interface PreferenceStore {
    int getInt4(String key, int defaultValue);
    long getLong4(String key, long defaultValue);
    String getString4(String key, String defaultValue);
    boolean getBoolean4(String key, boolean defaultValue);
}
