package app.theme.preview;

import app.settings.prefs.SettingsManager;

/** Whether the app runs for the first time since it was installed (the settings' first-run flag). */
public final class LaunchState {
    private LaunchState() {
    }

    public static boolean isFirstLaunch() {
        return SettingsManager.getInstance().isFirstRun();
    }
}
