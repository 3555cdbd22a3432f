package app.cache.data;

import android.content.Context;
import android.text.TextUtils;

import app.prefs3.Prefs;
import app.render.scene.AppConfigStore;
import app.settings.prefs.SettingsManager;

/**
 * Switches of the remotely configured push time slots.
 */
public final class ThemeCache {

    /** Remote-config key: whether the push time-slot config is fetched and used. */
    static final String KEY_FEATURE_ENABLED = "push_time_slot_enabled";

    private ThemeCache() {
    }

    /** True unless remote config turned the feature off. */
    public static boolean isFeatureEnabled() {
        return Prefs.getBoolean2(KEY_FEATURE_ENABLED, true);
    }

    /**
     * The analytics name of a dialog entry's type (AdDialog): the name of the config type that holds the code
     * and the constant's name, e.g. "RemoteConfigType.first"; other codes by their number.
     */
    public static String nameForType(int type) {
        Class<?>[] groups = {ItemType.class, InfoType.class, LocalConfigType.class, RemoteConfigType.class};
        for (Class<?> group : groups) {
            for (Object constant : group.getEnumConstants()) {
                if (((ConfigType) constant).getCode() == type) {
                    return group.getSimpleName() + "." + ((Enum<?>) constant).name();
                }
            }
        }
        return String.valueOf(type);
    }

    /**
     * The theme name the info card shows (InfoViewHolder): the applied downloaded theme's name, else the one the
     * settings keep, else the app's label (the built-in theme).
     */
    public static String nextThemeName(Context context) {
        AppConfigStore config = AppConfigStore.getInstance();
        String name = config.isLocalTheme() ? null : config.getThemeName();
        if (TextUtils.isEmpty(name)) {
            name = SettingsManager.getInstance().getThemeName();
        }
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        return name;
    }
}
