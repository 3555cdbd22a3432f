package app.base.util;

import android.content.Context;

import com.king.launcher.LauncherApp;

/** The application's context, for code that runs before or outside a component. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getContext() {
        return LauncherApp.getContext();
    }
}
