/*
 * Typed key-value settings access for int, long and boolean; each getter takes a default value
 * along with the key.
 */
package ui.statusbar;

import java.security.cert.CertPathBuilderException;

public interface SettingsStore {
    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    void putInt(String key, int value) throws CertPathBuilderException;

    void putLong(String key, long value);

    void putBoolean(String key, boolean value);
}
