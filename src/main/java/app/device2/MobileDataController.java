package app.device2;

import android.content.Context;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/** Mobile-data switch of the quick-settings tools: apps cannot switch it, they open the network settings. */
public class MobileDataController {

    private MobileDataController() {
    }

    /** Whether mobile data is switched on (the system's "mobile_data" setting). */
    public static boolean isEnabled() {
        Context context = LauncherApp.getAppContext();
        return context != null && Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) != 0;
    }

    public static void toggle() {
        SettingsPages.open(Settings.ACTION_WIRELESS_SETTINGS);
    }
}
