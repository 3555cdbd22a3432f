package app.engine.control;

import android.content.Context;

import com.sys.launcher.utils.BackgroundExecutor;

/**
 * Holds the theme (city) name saved for the 3D widget; sync() reloads it from CityStorage on a worker
 * (ThemeSyncTask) and then saves or clears it and reports it (SyncResultCallback).
 */
public class ThemeHolder {
    String theme;

    public String getTheme() {
        return theme;
    }

    public void sync(Context context) {
        BackgroundExecutor.execute(new ThemeSyncTask(this, context));
    }
}
