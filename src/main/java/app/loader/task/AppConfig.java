package app.loader.task;

import android.content.Context;

import app.device.state.ConfigStore;
import com.king.launcher.LauncherApp;

/** The application's context, install channel and shared configuration, for code outside an Activity. */
public class AppConfig {

    private static final AppConfig instance = new AppConfig();

    private ConfigHolder2 configHolder;

    public static AppConfig getInstance() {
        return instance;
    }

    private AppConfig() {
    }

    public Context getContext() {
        return LauncherApp.getAppContext();
    }

    /** The install channel named in the manifest's meta-data. */
    public String getChannel() {
        return ConfigStore.getChannel(getContext());
    }

    public synchronized ConfigHolder2 getConfigHolder() {
        if (configHolder == null) {
            Context context = getContext();
            if (context == null) {
                return null;
            }
            configHolder = new ConfigHolder2(context);
        }
        return configHolder;
    }
}
