package app.device2;

import android.content.Context;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/** Airplane-mode switch of the quick-settings tools: apps cannot switch it, they open its settings page. */
public class AirplaneModeHelper {

    private AirplaneModeHelper() {
    }

    public static boolean isEnabled() {
        Context context = LauncherApp.getAppContext();
        return context != null
                && Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static void toggle() {
        SettingsPages.open(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
    }
}
