package app.device2;

import android.content.Context;
import android.content.Intent;

import com.king.launcher.LauncherApp;

/** Opens a system settings page from the quick-settings tools (for switches apps cannot flip themselves). */
final class SettingsPages {

    private SettingsPages() {
    }

    static void open(String action) {
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no such settings page on this device
        }
    }
}
