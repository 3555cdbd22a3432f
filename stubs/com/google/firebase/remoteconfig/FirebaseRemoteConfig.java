// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase is not served).
// There is no server here: the config holds only the defaults set on it. A fetch finds nothing
// new (succeeds with false), and a value not set answers as Firebase's static defaults do:
// "", 0, 0.0, false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Task.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        if (values != null) {
            defaults.putAll(values);
        }
        return Task.forResult(null);
    }

    /** Nothing new can be fetched: the task succeeds with false (no new values activated). */
    public Task<Boolean> fetchAndActivate() {
        return Task.forResult(false);
    }

    public Task<Boolean> activate() {
        return Task.forResult(false);
    }

    /** No update ever comes; the listener is kept as the real one would be. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        if (listener != null) {
            updateListeners.addIfAbsent(listener);
        }
    }

    private synchronized Object raw(String key) {
        return key == null ? null : defaults.get(key);
    }

    public String getString(String key) {
        Object v = raw(key);
        return v == null ? "" : String.valueOf(v);
    }

    public long getLong(String key) {
        Object v = raw(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0L : Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        Object v = raw(key);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null ? 0.0 : Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean getBoolean(String key) {
        Object v = raw(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        String s = v == null ? "" : String.valueOf(v).trim().toLowerCase();
        return s.equals("true") || s.equals("1") || s.equals("yes") || s.equals("on") || s.equals("y");
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (String key : defaults.keySet()) {
            final String k = key;
            all.put(k, new FirebaseRemoteConfigValue() {
                public String asString() { return getString(k); }
                public long asLong() { return getLong(k); }
                public double asDouble() { return getDouble(k); }
                public boolean asBoolean() { return getBoolean(k); }
            });
        }
        return Collections.unmodifiableMap(all);
    }
}
