package app.device2;

import android.provider.Settings;

/** Last item of the launcher's settings panel (app.launcher.news.SettingsItemsController): opens the system settings. */
public final class ShortcutAction {

    private ShortcutAction() {
    }

    public static void perform() {
        SettingsPages.open(Settings.ACTION_SETTINGS);
    }
}
