package app.connectivity;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** The quick-settings panel's settings tile: opens the system settings from the panel's activity. */
class ConfigSyncRunnable implements Runnable {
    final SettingsMenu menu;

    ConfigSyncRunnable(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        Activity activity = this.menu.activity;
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException ignored) {
            // no settings app on this device
        }
    }
}
