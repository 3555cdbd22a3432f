package app.services.entry;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.launcher.services.BatteryProvider;
import app.launcher.services.ShortcutAction;

/**
 * The launcher service shown as a row of the settings panel (app.ui.SettingsPanel): its title, its icon and what
 * tapping the row does, taken from the service's provider (app.launcher.services.LauncherServices).
 */
public class SettingsEntry {
    private final BatteryProvider provider;

    public SettingsEntry(BatteryProvider provider) {
        this.provider = provider;
    }

    public String getTitle(Context context) {
        return provider.getLabel(context);
    }

    public Drawable getIcon(Context context) {
        return provider.getIcon(context);
    }

    public ShortcutAction getAction() {
        return provider.getAction();
    }
}
