package app.theme.preview;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/**
 * Remembers the name a user gave when uploading a wallpaper, so the upload form can fill it in next time.
 * Before a name was ever given, the device's own name serves as the fallback.
 */
public class UploadPrefs {
    private static final String PREFS = "wallpaper_upload";
    private static final String KEY_NAME = "uploader_name";

    private static UploadPrefs instance;

    public static synchronized UploadPrefs getInstance() {
        if (instance == null) {
            instance = new UploadPrefs();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return LauncherApp.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The name saved by the last upload, or null when none was saved. */
    public String getSavedName() {
        return prefs().getString(KEY_NAME, null);
    }

    /** The device's name (e.g. "Anna's phone"), used when no name was saved yet. */
    public String getFallbackName() {
        try {
            return Settings.Global.getString(LauncherApp.getContext().getContentResolver(), Settings.Global.DEVICE_NAME);
        } catch (Exception e) {
            return null;
        }
    }

    public void saveName(String name) {
        prefs().edit().putString(KEY_NAME, name).apply();
    }
}
