package app.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.king.launcher.LauncherApp;

/** The app's own settings; {@link #getPreferences()} keeps the data service's stored token (as JSON). */
public final class AppSettings {

    static final String PREFS_NAME = "app_settings";
    static final String KEY_TOKEN = "token";

    private static final AppSettings INSTANCE = new AppSettings();

    private final Preferences preferences = new Preferences();

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /** The settings file, read and written on each call. */
    public static final class Preferences {

        private SharedPreferences prefs() {
            Context context = LauncherApp.getAppContext();
            return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        public String getToken() {
            SharedPreferences prefs = prefs();
            return prefs == null ? null : prefs.getString(KEY_TOKEN, null);
        }

        public void saveToken(String json) {
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                prefs.edit().putString(KEY_TOKEN, json).apply();
            }
        }
    }
}
