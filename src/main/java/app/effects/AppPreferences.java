package app.effects;

import android.content.Context;
import android.content.SharedPreferences;

import com.king.launcher.LauncherApp;

/**
 * The app's own preferences. The alternate (user's own, DIY) wallpaper is kept here by name; an empty value means
 * none is set.
 */
public class AppPreferences {
    private static final String PREFS_NAME = "app_preferences";
    private static final String KEY_ALTERNATE = "alternate_wallpaper";
    private static volatile AppPreferences instance;

    private final SharedPreferences prefs;

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(LauncherApp.getInstance());
                }
            }
        }
        return instance;
    }

    public String getAlternate() {
        return prefs.getString(KEY_ALTERNATE, "");
    }
}
