package app.prefs.store4;

import android.content.Context;
import android.content.SharedPreferences;

import com.king.launcher.LauncherApp;

/**
 * The app's default shared preferences as one process-wide store (PrefsCheckTask reads the old list values
 * from it and marks each one moved).
 */
public final class PrefsManager {

    private static volatile PrefsManager instance;

    private final SharedPreferences prefs;

    private PrefsManager(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager(LauncherApp.getAppContext());
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
