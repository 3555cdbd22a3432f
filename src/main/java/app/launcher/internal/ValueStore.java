package app.launcher.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A small persisted string store: values are kept in shared preferences; {@link #cache} holds the keys whose value
 * is being looked up, until the lookup's answer comes ({@link CacheEntryCallback}).
 */
class ValueStore {

    /** Keys being looked up, with the listener that waits for each. */
    final Map<String, PackageResultListener> cache = new HashMap<>();
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    ValueStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The listener that stores the answer for {@code key}, remembered while the lookup runs. */
    PackageResultListener request(String key) {
        PackageResultListener listener = new CacheEntryCallback(this, key);
        cache.put(key, listener);
        return listener;
    }

    String get(String key) {
        return prefs.getString(key, null);
    }

    void put(String key, String value) {
        if (editor == null) {
            editor = prefs.edit();
        }
        editor.putString(key, value);
    }

    /** Writes what was put since the last commit. */
    void commit() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
