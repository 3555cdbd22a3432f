package app.cache.data;

import app.prefs3.Prefs;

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
}
