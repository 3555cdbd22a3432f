package app.ads.loader2;

import android.content.SharedPreferences;

import com.king.launcher.theme.core.ThemePreferenceStub;

/**
 * The binder {@link ThemeSettingsService} hands to its clients ({@link ConfigManager2}): the theme
 * preferences, kept in the service's SharedPreferences.
 */
class PrefsBinderStub extends ThemePreferenceStub {
    static final String KEY_CURRENT_THEME = "current_theme";
    static final String KEY_APPLYING = "applying";
    static final String KEY_BUSY = "busy";
    static final String KEY_PENDING_APPLY = "pending_apply";
    static final String KEY_ENABLED = "enabled";
    static final String KEY_STATUS = "status";
    static final String KEY_DISPLAY_MODE = "display_mode";
    static final String KEY_APPLIED_PREFIX = "applied:";
    static final String KEY_OPTION_PREFIX = "option:";

    private final ThemeSettingsService service;

    PrefsBinderStub(ThemeSettingsService service) {
        this.service = service;
    }

    private SharedPreferences prefs() {
        return service.prefs;
    }

    private static String valueKey(String packageName, String identifier) {
        return KEY_APPLIED_PREFIX + packageName + "/" + identifier;
    }

    @Override
    public String getCurrentTheme() {
        return prefs().getString(KEY_CURRENT_THEME, null);
    }

    @Override
    public void applyTheme(String packageName, String identifier) {
        prefs().edit()
                .putString(KEY_CURRENT_THEME, packageName)
                .putString(valueKey(packageName, identifier), identifier)
                .putBoolean(KEY_PENDING_APPLY, false)
                .apply();
    }

    @Override
    public String getThemeValue(String packageName, String identifier) {
        return prefs().getString(valueKey(packageName, identifier), null);
    }

    @Override
    public boolean isApplying() {
        return prefs().getBoolean(KEY_APPLYING, false);
    }

    @Override
    public boolean isBusy() {
        return prefs().getBoolean(KEY_BUSY, false);
    }

    @Override
    public boolean hasAppliedThemes() {
        for (String key : prefs().getAll().keySet()) {
            if (key.startsWith(KEY_APPLIED_PREFIX)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSupported(int option, int value) {
        return prefs().getInt(KEY_OPTION_PREFIX + option, -1) == value;
    }

    @Override
    public boolean isPendingApply() {
        return prefs().getBoolean(KEY_PENDING_APPLY, false);
    }

    @Override
    public boolean isThemeEnabled() {
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    @Override
    public void resetTheme() {
        prefs().edit().remove(KEY_CURRENT_THEME).remove(KEY_PENDING_APPLY).remove(KEY_APPLYING).apply();
    }

    @Override
    public void clearThemes() {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : prefs().getAll().keySet()) {
            if (key.startsWith(KEY_APPLIED_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.remove(KEY_CURRENT_THEME).apply();
    }

    @Override
    public int getStatus() {
        return prefs().getInt(KEY_STATUS, 0);
    }

    @Override
    public void setDisplayMode(int mode) {
        prefs().edit().putInt(KEY_DISPLAY_MODE, mode).apply();
    }
}
