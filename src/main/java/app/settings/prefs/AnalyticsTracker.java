package app.settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.king.launcher.LauncherApp;

import java.util.Locale;

/**
 * Records of what the user saw and did (event times and counts, shown ads, tabs, rotating indexes,
 * update checks) and the display choices that go with them, kept in SharedPreferences.
 */
public class AnalyticsTracker {
    private static final String PREFS_NAME = "launcher_tracking";

    private static final String KEY_ACTIVE = "active";
    private static final String KEY_ALTERNATE_UNIT = "alternate_unit";
    private static final String KEY_ANIMATION_DONE = "animation_done";
    private static final String KEY_CHECK_COUNT = "check_count";
    private static final String KEY_COUNT_PREFIX = "count_";
    private static final String KEY_CURRENT_THEME = "current_theme";
    private static final String KEY_DEFAULT_LAUNCHER_SET = "default_launcher_set";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_FAHRENHEIT = "fahrenheit";
    private static final String KEY_GUIDE_ACCEPTED = "guide_accepted";
    private static final String KEY_GUIDE_OPENED = "guide_opened";
    private static final String KEY_INDEX_I = "index_i";
    private static final String KEY_INDEX_J = "index_j";
    private static final String KEY_INDEX_K = "index_k";
    private static final String KEY_INDEX_L = "index_l";
    private static final String KEY_LAST_ANIMATION = "last_animation_time";
    private static final String KEY_LAST_CHECK = "last_check_time";
    private static final String KEY_LAST_PROMPT = "last_prompt_time";
    private static final String KEY_LAST_REFRESH = "last_refresh_time";
    private static final String KEY_LAST_SHOWN = "last_shown";
    private static final String KEY_LAST_THEME_ANIMATION = "last_theme_animation_time";
    private static final String KEY_MODE = "mode";
    private static final String KEY_OVERLAY_MODE = "overlay_mode";
    private static final String KEY_PRIMARY_TAB = "primary_tab";
    private static final String KEY_PUSH_INTERVAL = "push_interval_hours";
    private static final String KEY_RED_NOTIFY_CLICKED = "red_notify_clicked";
    private static final String KEY_RESTRICTED = "restricted";
    private static final String KEY_SECONDARY_TAB = "secondary_tab";
    private static final String KEY_SHORTCUT_POPUP_COUNT = "shortcut_popup_count";
    private static final String KEY_SHORTCUT_POPUP_TIME = "shortcut_popup_time";
    private static final String KEY_SHOULD_PROMPT = "should_prompt";
    private static final String KEY_SHOULD_REFRESH = "should_refresh";
    private static final String KEY_SHOWN_TODAY = "shown_today";
    private static final String KEY_SPLASH_SHOWN = "splash_shown";
    private static final String KEY_SUFFIX_ENABLED = "suffix_enabled";
    private static final String KEY_THEME_ANIMATION_PENDING = "theme_animation_pending";
    private static final String KEY_THEME_FLAG = "theme_flag";
    private static final String KEY_UPDATED = "updated_time";

    /** Hours between pushes until the server sets another interval. */
    private static final int DEFAULT_PUSH_INTERVAL_HOURS = 24;

    public static final AnalyticsTracker instance = new AnalyticsTracker();

    private SharedPreferences prefs;

    protected AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return instance;
    }

    public static AnalyticsTracker get() {
        return instance;
    }

    public static AnalyticsTracker getSettings() {
        return instance;
    }

    /** The store itself, for callers that read and write values by key. */
    public static AnalyticsTracker preferences() {
        return instance;
    }

    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            prefs = LauncherApp.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    private boolean bool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    private void setBool(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    // ---- values by key ----

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void setLong(String key, long value) {
        putLong(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getTimestamp(String key) {
        return getLong(key, 0L);
    }

    public void saveTimestamp(String key) {
        putLong(key, System.currentTimeMillis());
    }

    public void updateTimestamp(long timestamp) {
        putLong(KEY_UPDATED, timestamp);
    }

    // ---- events ----

    /** Records that the event {@code key} happened now. */
    public void track(String key) {
        putLong(key, System.currentTimeMillis());
    }

    /** Records that the event {@code key} happened at {@code time}. */
    public void track(String key, long time) {
        putLong(key, time);
    }

    public void trackEvent(String key, long time) {
        putLong(key, time);
    }

    /** Counts one more occurrence of {@code key}. */
    public void record(String key) {
        putInt(KEY_COUNT_PREFIX + key, getInt(KEY_COUNT_PREFIX + key, 0) + 1);
    }

    public void event(String key) {
        record(key);
    }

    public void onShortcutPopupShown() {
        prefs().edit().putLong(KEY_SHORTCUT_POPUP_TIME, System.currentTimeMillis())
                .putInt(KEY_SHORTCUT_POPUP_COUNT, getInt(KEY_SHORTCUT_POPUP_COUNT, 0) + 1).apply();
    }

    // ---- ads shown ----

    public long getLastShown() {
        return getLong(KEY_LAST_SHOWN, 0L);
    }

    public void setLastShown(long time) {
        putLong(KEY_LAST_SHOWN, time);
    }

    public int getShownToday() {
        return getInt(KEY_SHOWN_TODAY, 0);
    }

    public void setShownToday(int count) {
        putInt(KEY_SHOWN_TODAY, count);
    }

    public boolean isEnabled() {
        return bool(KEY_ENABLED, true);
    }

    public boolean isRestricted() {
        return bool(KEY_RESTRICTED, false);
    }

    public void setActive(boolean active) {
        setBool(KEY_ACTIVE, active);
    }

    public int getOverlayMode() {
        return getInt(KEY_OVERLAY_MODE, 0);
    }

    public int getPushIntervalHours() {
        return getInt(KEY_PUSH_INTERVAL, DEFAULT_PUSH_INTERVAL_HOURS);
    }

    public boolean getRedNotifyClickedState() {
        return bool(KEY_RED_NOTIFY_CLICKED, false);
    }

    public boolean shouldShowSplash() {
        return !bool(KEY_SPLASH_SHOWN, false);
    }

    public void markSplashShown() {
        setBool(KEY_SPLASH_SHOWN, true);
    }

    // ---- theme ----

    /** Stores the current theme value ("" when none). */
    public void trackTheme(String theme) {
        prefs().edit().putString(KEY_CURRENT_THEME, theme).apply();
    }

    public String getCurrentValue() {
        return prefs().getString(KEY_CURRENT_THEME, "");
    }

    public String getCurrentThemeId() {
        return getCurrentValue();
    }

    public boolean isThemeFlagOn() {
        return bool(KEY_THEME_FLAG, false);
    }

    public long getLastThemeAnimationTime() {
        return getLong(KEY_LAST_THEME_ANIMATION, 0L);
    }

    public void setLastThemeAnimationTime(long time) {
        putLong(KEY_LAST_THEME_ANIMATION, time);
    }

    public void setThemeAnimationPending(boolean pending) {
        setBool(KEY_THEME_ANIMATION_PENDING, pending);
    }

    public void setLastAnimationTime(long time) {
        putLong(KEY_LAST_ANIMATION, time);
    }

    public void setAnimationDone(boolean done) {
        setBool(KEY_ANIMATION_DONE, done);
    }

    public boolean shouldRefresh() {
        return bool(KEY_SHOULD_REFRESH, false);
    }

    public long getLastRefreshTime() {
        return getLong(KEY_LAST_REFRESH, 0L);
    }

    public void setLastRefreshTime(long time) {
        putLong(KEY_LAST_REFRESH, time);
    }

    // ---- panels and tabs ----

    public void trackPrimaryTab(int tab) {
        putInt(KEY_PRIMARY_TAB, tab);
    }

    public void trackSecondaryTab(int tab) {
        putInt(KEY_SECONDARY_TAB, tab);
    }

    public int getMode() {
        return getInt(KEY_MODE, 1);
    }

    public void setMode(int mode) {
        putInt(KEY_MODE, mode);
    }

    public int getIndexI() {
        return getInt(KEY_INDEX_I, 0);
    }

    public void setIndexI(int index) {
        putInt(KEY_INDEX_I, index);
    }

    public int getIndexJ() {
        return getInt(KEY_INDEX_J, 0);
    }

    public void setIndexJ(int index) {
        putInt(KEY_INDEX_J, index);
    }

    public int getIndexK() {
        return getInt(KEY_INDEX_K, 0);
    }

    public void setIndexK(int index) {
        putInt(KEY_INDEX_K, index);
    }

    public int getIndexL() {
        return getInt(KEY_INDEX_L, 0);
    }

    public void setIndexL(int index) {
        putInt(KEY_INDEX_L, index);
    }

    // ---- default launcher guide and prompts ----

    public void setDefaultLauncherSet(boolean set) {
        setBool(KEY_DEFAULT_LAUNCHER_SET, set);
    }

    public void setGuideOpened(boolean opened) {
        setBool(KEY_GUIDE_OPENED, opened);
    }

    public void setGuideAccepted(boolean accepted) {
        setBool(KEY_GUIDE_ACCEPTED, accepted);
    }

    public void setShouldPrompt(boolean prompt) {
        setBool(KEY_SHOULD_PROMPT, prompt);
    }

    public void setLastPromptTime(long time) {
        putLong(KEY_LAST_PROMPT, time);
    }

    // ---- update checks ----

    public long getLastCheckTime() {
        return getLong(KEY_LAST_CHECK, 0L);
    }

    /** Stores the time of an update check and counts it. */
    public void setLastCheckTime(long time) {
        prefs().edit().putLong(KEY_LAST_CHECK, time).putInt(KEY_CHECK_COUNT, getCheckCount() + 1).apply();
    }

    public int getCheckCount() {
        return getInt(KEY_CHECK_COUNT, 0);
    }

    // ---- units ----

    /** Temperatures in Fahrenheit; until chosen, as the device's country uses them. */
    public boolean isFahrenheit() {
        return bool(KEY_FAHRENHEIT, SettingsManager.usesFahrenheit(Locale.getDefault()));
    }

    /** The temperature unit shown: "F" or "C". */
    public String getTemperatureUnit() {
        return isFahrenheit() ? "F" : "C";
    }

    public boolean isAlternateUnit() {
        return bool(KEY_ALTERNATE_UNIT, false);
    }

    public void setAlternateUnit(boolean alternate) {
        setBool(KEY_ALTERNATE_UNIT, alternate);
    }

    public boolean isSuffixEnabled() {
        return bool(KEY_SUFFIX_ENABLED, false);
    }
}
