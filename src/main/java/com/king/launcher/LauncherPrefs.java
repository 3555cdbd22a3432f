package com.king.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import util.strings.text.StringDecoder;

/**
 * The launcher's switches, kept in the app's own preferences file: each value is read under its
 * own key and is at its default until something stores another value.
 */
public final class LauncherPrefs {

    /** Address of the rating page, of the deep-link fallback and its prefix. */
    public static final String RATE_LINK = StringDecoder.decode(new byte[]{});
    public static final String urlKey = StringDecoder.decode(new byte[]{});
    public static final String defaultPrefix = StringDecoder.decode(new byte[]{});

    private static final String PREFS_NAME = "launcher_prefs";

    private static volatile LauncherPrefs instance;

    private final Context context;
    private final SharedPreferences prefs;

    private LauncherPrefs(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static LauncherPrefs getInstance() {
        if (instance == null) {
            synchronized (LauncherPrefs.class) {
                if (instance == null) {
                    instance = new LauncherPrefs(LauncherApp.getAppContext());
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    private boolean flag(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** A promotion is waiting to be shown. */
    public boolean isPending() {
        return flag("pending", false);
    }

    public boolean getPendingValue() {
        return flag("pending_value", false);
    }

    /** Restricted mode: prompts and notices are kept back. */
    public boolean isRestricted() {
        return flag("restricted", false);
    }

    public boolean isPushDisabled() {
        return flag("push_disabled", false);
    }

    public boolean isPromotionDisabled() {
        return flag("promotion_disabled", false);
    }

    /** The user has locked the desktop's layout. */
    public boolean isLocked() {
        return flag("locked", false);
    }

    public boolean isLabelsLocked() {
        return flag("labels_locked", false);
    }

    /** Ads are switched off. */
    public boolean isEnabled() {
        return flag("ads_off", false);
    }

    public boolean shouldHideAds() {
        return flag("hide_ads", false);
    }

    public boolean isActive() {
        return flag("active", false);
    }

    public boolean isReady() {
        return flag("ready", false);
    }

    /** Push content is opened with its own activity. */
    public boolean getSource() {
        return flag("push_active", false);
    }

    public boolean isReportEnabled() {
        return flag("report_enabled", false);
    }

    public boolean isFolderMode() {
        return flag("folder_mode", false);
    }

    public boolean isWifi() {
        return flag("wifi_only", false);
    }

    public boolean isStatusBarHidden() {
        return flag("status_bar_hidden", false);
    }

    public boolean isMenuDisabled() {
        return flag("menu_disabled", false);
    }

    public boolean isOptionHidden() {
        return flag("option_hidden", false);
    }

    public boolean isInActivity() {
        return flag("in_activity", false);
    }

    public boolean isMigrated() {
        return flag("migrated", false);
    }

    public boolean isFeatureEnabled() {
        return flag("feature_enabled", false);
    }

    public boolean isSearchEnabled() {
        return flag("search_enabled", true);
    }

    public boolean isFeedEnabled() {
        return flag("feed_enabled", true);
    }

    public boolean isGestureEnabled() {
        return flag("gesture_enabled", true);
    }

    public boolean getGestureType() {
        return flag("gesture_from_picker", false);
    }

    public boolean getGestureParam() {
        return flag("gesture_force_show", false);
    }

    public boolean hasWallpaper() {
        return flag("has_wallpaper", false);
    }

    /** Whether the rating dialog may use its cached content. */
    public boolean getThemeColor() {
        return flag("rating_cache", false);
    }

    /** The page transition of the app drawer. */
    public int getTheme() {
        return prefs.getInt("page_transition", 0);
    }
}
