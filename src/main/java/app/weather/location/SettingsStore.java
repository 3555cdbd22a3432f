package app.weather.location;

import android.text.TextUtils;

import java.util.HashMap;

import app.prefs.MmkvStore;

/**
 * The weather settings and state the updater and the weather page keep: automatic updates on or
 * off, the time of the last update (seconds), the place's name and the city the user picked.
 */
public class SettingsStore {
    private static final String KEY_AUTO_UPDATE = "weather_auto_update";
    private static final String KEY_LAST_UPDATE = "weather_last_update";
    private static final String KEY_LOCATION_NAME = "weather_location_name";
    private static final String KEY_SELECTED_CITY = "weather_selected_city";
    /** The name map's key for the place's name. */
    static final String NAME = "name";
    /** Automatic updates every six hours. */
    private static final long UPDATE_INTERVAL = 6L * 60L * 60L * 1000L;

    private static volatile SettingsStore instance;
    private final MmkvStore store;
    private boolean autoUpdate;
    private long lastUpdateTime;
    private String locationName;

    public static SettingsStore getInstance() {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore();
                }
            }
        }
        return instance;
    }

    private SettingsStore() {
        store = MmkvStore.getInstance();
        reload();
    }

    /** Reads the settings again from the store. */
    public void reload() {
        autoUpdate = store.getBoolean(KEY_AUTO_UPDATE, true);
        lastUpdateTime = store.getLong(KEY_LAST_UPDATE, 0L);
        locationName = store.getString(KEY_LOCATION_NAME, "");
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        store.putBoolean(KEY_AUTO_UPDATE, autoUpdate);
    }

    /** Automatic updates are off. */
    public boolean isUpdateBlocked() {
        return !autoUpdate;
    }

    public long getUpdateInterval() {
        return UPDATE_INTERVAL;
    }

    /** The place changed: its weather is to be fetched anew. */
    public void onLocationNameChanged() {
        lastUpdateTime = 0L;
        store.putLong(KEY_LAST_UPDATE, 0L);
    }

    /** An update was made now. */
    public void markUpdated() {
        lastUpdateTime = System.currentTimeMillis() / 1000L;
        store.putLong(KEY_LAST_UPDATE, lastUpdateTime);
    }

    /** The time of the last update, in seconds; 0 when none was made. */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLocationName(String name) {
        locationName = name == null ? "" : name;
        store.putString(KEY_LOCATION_NAME, locationName);
    }

    /** The place's names by kind; empty before a place is known. */
    public HashMap<String, String> getNameMap() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(locationName)) {
            map.put(NAME, locationName);
        }
        return map;
    }

    public HashMap<String, String> getOptions() {
        return getNameMap();
    }

    public boolean isCitySelected() {
        return !TextUtils.isEmpty(getSelectedCity());
    }

    public String getSelectedCity() {
        return store.getString(KEY_SELECTED_CITY, "");
    }
}
