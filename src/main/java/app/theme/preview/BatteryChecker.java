package app.theme.preview;

import android.content.Context;
import android.os.PowerManager;

import com.king.launcher.LauncherApp;

/** Whether the system's battery saver is on (the quick-settings notification shows it, QuickNotification). */
public class BatteryChecker {
    private static BatteryChecker instance;

    public static synchronized BatteryChecker getInstance() {
        if (instance == null) {
            instance = new BatteryChecker();
        }
        return instance;
    }

    public boolean isEnabled() {
        Context context = LauncherApp.getContext();
        if (context == null) {
            return false;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isPowerSaveMode();
    }
}
