package app.theme.banner;

import android.content.Context;

import com.king.launcher.LauncherApp;

/**
 * Whether the switch that {@link ToggleReceiver} hears is on (when on, the theme gallery shows no ad tags).
 * Kept across restarts.
 */
public class ConfigState {
    private static final String PREFS = "theme_banner";
    private static final String KEY_ENABLED = "enabled";

    private Boolean enabled;

    ConfigState() {
    }

    public static ConfigState getInstance() {
        return SingletonHolder.instance;
    }

    public synchronized boolean isEnabled() {
        if (enabled == null) {
            Context context = LauncherApp.getContext();
            enabled = context != null
                    && context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false);
        }
        return enabled;
    }

    public synchronized void setEnabled(boolean on) {
        enabled = on;
        Context context = LauncherApp.getContext();
        if (context != null) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, on).apply();
        }
    }
}
