package app.prefs.store2;

import com.king.launcher.LauncherApp;
import com.tencent.mmkv.MMKV;

/**
 * The key-value file behind {@link SettingsStore}: the launcher's settings kept in their own MMKV store.
 */
public final class SettingsStoreBacking {

    private static final String STORE_ID = "launcher_settings";

    private static volatile SettingsStoreBacking instance;

    private final MMKV store;

    private SettingsStoreBacking() {
        MMKV.initialize(LauncherApp.getAppContext());
        store = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);
    }

    public static SettingsStoreBacking getInstance() {
        if (instance == null) {
            synchronized (SettingsStoreBacking.class) {
                if (instance == null) {
                    instance = new SettingsStoreBacking();
                }
            }
        }
        return instance;
    }

    public boolean contains(String key) {
        return store.containsKey(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return store.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return store.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return store.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return store.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        store.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        store.putInt(key, value);
    }

    public void putLong(String key, long value) {
        store.putLong(key, value);
    }

    public void putString(String key, String value) {
        store.putString(key, value);
    }

    public void remove(String key) {
        store.remove(key);
    }
}
