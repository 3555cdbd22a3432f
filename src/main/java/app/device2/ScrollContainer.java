package app.device2;

import android.content.Context;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/**
 * Auto-rotate switch of the quick-settings tools (the system's accelerometer-rotation setting); without
 * the "modify system settings" grant its settings page opens instead.
 */
public class ScrollContainer {

    private ScrollContainer() {
    }

    public static boolean isEnabled() {
        Context context = LauncherApp.getAppContext();
        return context != null
                && Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 0;
    }

    public static void toggle() {
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return;
        }
        if (!Settings.System.canWrite(context)) {
            SettingsPages.open(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            return;
        }
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, isEnabled() ? 0 : 1);
    }
}
