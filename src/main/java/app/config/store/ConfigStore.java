package app.config.store;

import app.prefs.MmkvStore;

/** The app's stored configuration switches (NewsBarView reads whether a privilege was granted), kept in the app's key-value store. */
public final class ConfigStore {

    private ConfigStore() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MmkvStore.getInstance().getBoolean(key, defaultValue);
    }
}
