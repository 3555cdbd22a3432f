package app.theme.preview;

import android.content.Context;
import android.content.SharedPreferences;

import com.king.launcher.LauncherApp;

/**
 * The author and version last given for an uploaded DIY theme, offered again on the next upload.
 */
public class ThemeStore {

    private static final String PREFS = "theme_upload_profile";
    private static final String KEY_AUTHOR = "author";
    private static final String KEY_VERSION = "version";

    private static volatile ThemeStore instance;

    private final SharedPreferences prefs;

    private ThemeStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ThemeStore getInstance() {
        if (instance == null) {
            synchronized (ThemeStore.class) {
                if (instance == null) {
                    instance = new ThemeStore(LauncherApp.getAppContext());
                }
            }
        }
        return instance;
    }

    public String getAuthor() {
        return prefs.getString(KEY_AUTHOR, null);
    }

    public String getVersion() {
        return prefs.getString(KEY_VERSION, null);
    }

    public void saveAuthor(String author) {
        prefs.edit().putString(KEY_AUTHOR, author).apply();
    }

    public void saveVersion(String version) {
        prefs.edit().putString(KEY_VERSION, version).apply();
    }
}
