package app.network.task;

import app.prefs.MmkvStore;

/**
 * Strings that the network tasks keep between runs, by slot (the weather's city fetch reads slot 3, the city's
 * name); kept in the app's key-value store, "" while a slot is empty.
 */
public class CacheManager {
    private static final String KEY_PREFIX = "network_task_";
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public String getString(int slot) {
        return MmkvStore.getInstance().getString(KEY_PREFIX + slot, "");
    }
}
