package app.config.remote;

import app.prefs.MmkvStore;
import app.remoteconfig.update.CloudRemoteConfig;

/**
 * Whether the app's cloud configuration is ready to be read (ShortcutLoadRunnable adds the configured shortcuts only
 * then): ready once a fetch of it succeeded, in this run or an earlier one (kept in the key-value store).
 */
public final class RemoteConfig {

    private static final String KEY_FETCHED = "remote_config_fetched";

    private static volatile RemoteConfig instance;

    private volatile boolean ready;

    private RemoteConfig() {
        ready = MmkvStore.getInstance().getBoolean(KEY_FETCHED, false);
        CloudRemoteConfig.getInstance().addOnCloudRequestSucListener(this::onFetched);
    }

    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }

    public boolean isReady() {
        return ready;
    }

    private void onFetched() {
        ready = true;
        MmkvStore.getInstance().putBoolean(KEY_FETCHED, true);
    }
}
