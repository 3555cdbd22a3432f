package app.settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.king.launcher.LauncherApp;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The launcher's own settings and state flags, kept in SharedPreferences. Each getter reads what its
 * setter stored; a value nothing has stored yet reads as its default.
 */
public class SettingsManager {
    private static final String PREFS_NAME = "launcher_settings";
    private static final String KEY_MODIFIED = "settings_modified";
    private static final String KEY_ADDED = "added_keys";

    private static final String KEY_AD_PENDING = "ad_pending";
    private static final String KEY_ADAPTER_ID = "adapter_id";
    private static final String KEY_ADS_DISABLED = "ads_disabled";
    private static final String KEY_ADS_ENABLED = "ads_enabled";
    private static final String KEY_ANIMATION_ENABLED = "animation_enabled";
    private static final String KEY_AUTO_APPLIED = "auto_applied";
    private static final String KEY_AUTO_APPLY_ALLOWED = "auto_apply_allowed";
    private static final String KEY_AUTO_CHECK = "auto_check_enabled";
    private static final String KEY_BADGE_DISMISSED = "badge_dismissed";
    private static final String KEY_BADGE_SEEN = "badge_seen";
    private static final String KEY_CACHED_VALUE = "cached_value";
    private static final String KEY_CAMPAIGN_EARN_CASH = "campaign_earn_cash";
    private static final String KEY_CAMPAIGN_SHOWN = "campaign_shown";
    private static final String KEY_CAMPAIGN_UNAVAILABLE = "campaign_unavailable";
    private static final String KEY_CATEGORY_TAB = "category_tab_id";
    private static final String KEY_CITY = "city";
    private static final String KEY_CLASSIC_FOLDERS = "classic_folders";
    private static final String KEY_COMPLETED = "completed";
    private static final String KEY_CONNECTED = "connected";
    private static final String KEY_DEFAULT_SCREEN_HINT = "default_screen_hint_shown";
    private static final String KEY_DEMO_URL = "demo_url";
    private static final String KEY_DEVICE_FLAG = "device_flag";
    private static final String KEY_EDGE_TO_EDGE_DISABLED = "edge_to_edge_disabled";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_FAHRENHEIT = "fahrenheit";
    private static final String KEY_FEATURE_ENABLED = "feature_enabled";
    private static final String KEY_FIRST_PROMPT_ACCEPTED = "first_prompt_accepted";
    private static final String KEY_FIRST_RUN = "first_run";
    private static final String KEY_FIRST_SEEN = "first_seen_time";
    private static final String KEY_GRID_HEIGHT = "grid_height";
    private static final String KEY_GRID_MODE = "grid_mode";
    private static final String KEY_GRID_WIDTH = "grid_width";
    private static final String KEY_GUIDE_FINISHED = "guide_finished";
    private static final String KEY_GUIDE_SHOWN = "guide_shown";
    private static final String KEY_HINT_SHOWN = "hint_shown";
    private static final String KEY_HINT_SHOWN_TIME = "hint_shown_time";
    private static final String KEY_INDEX = "index";
    private static final String KEY_INITIALIZED = "initialized";
    private static final String KEY_INSTALLED_VERSION = "installed_version_code";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_LAST_CHECK = "last_check_time";
    private static final String KEY_LAST_CLICK = "last_click_time";
    private static final String KEY_LAST_PROMPT = "last_prompt_time";
    private static final String KEY_LAST_RECORD_DAY = "last_record_day";
    private static final String KEY_LAST_SEEN = "last_seen_time";
    private static final String KEY_LAST_SHOWN = "last_shown_time";
    private static final String KEY_LAST_UPDATE = "last_update_time";
    private static final String KEY_LAUNCHER_PROMPT_DONE = "launcher_prompt_done";
    private static final String KEY_LAUNCHER_PROMPT_TIME = "launcher_prompt_time";
    private static final String KEY_LEGACY_CLEANUP = "legacy_cleanup_needed";
    private static final String KEY_LEGACY_MIGRATION = "legacy_migration_needed";
    private static final String KEY_MENU_SHOWN = "menu_shown";
    private static final String KEY_NEEDS_REFRESH = "needs_refresh";
    private static final String KEY_OFFLINE = "offline";
    private static final String KEY_OPTION2 = "option2_value";
    private static final String KEY_OVERLAY_DISABLED = "overlay_disabled";
    private static final String KEY_OVERLAY_ENABLED = "overlay_enabled";
    private static final String KEY_OVERLAY_TIMESTAMP = "overlay_timestamp";
    private static final String KEY_PAGE = "page";
    private static final String KEY_PANEL0_MODE = "panel0_mode";
    private static final String KEY_PANEL1_MODE = "panel1_mode";
    private static final String KEY_PENDING = "pending";
    private static final String KEY_PERMISSION_PROMPTED = "permission_prompted";
    private static final String KEY_PREVIOUS_VERSION = "previous_version_code";
    private static final String KEY_PROMO_INDEX = "promo_index";
    private static final String KEY_PROMPT_CONFIRMED = "prompt_confirmed";
    private static final String KEY_PROMPT_COUNT = "prompt_count";
    private static final String KEY_PROMPT_DAY = "prompt_day";
    private static final String KEY_PROMPT_ENABLED = "prompt_enabled";
    private static final String KEY_PROMPT_PENDING = "prompt_pending";
    private static final String KEY_PROMPT_SUPPRESSED = "prompt_suppressed";
    private static final String KEY_READY = "ready";
    private static final String KEY_RECENT_IDS = "recent_ids";
    private static final String KEY_RECENT_TYPES = "recent_types";
    private static final String KEY_REFRESH_NEEDED = "refresh_needed";
    private static final String KEY_REFRESHED = "refreshed_time";
    private static final String KEY_REPORTING_ENABLED = "reporting_enabled";
    private static final String KEY_SAVED_VERSION = "saved_version";
    private static final String KEY_SERVICE_ENABLED = "service_enabled";
    private static final String KEY_SHORTCUT_PICKED = "shortcut_picked_time";
    private static final String KEY_SHOULD_UPDATE = "should_update";
    private static final String KEY_SHOW_GUIDE = "show_guide";
    private static final String KEY_SHOWN_COUNT = "shown_count";
    private static final String KEY_SKIP_ENABLED = "skip_enabled";
    private static final String KEY_STEP = "step";
    private static final String KEY_STORED_AD_KEY = "stored_ad_key";
    private static final String KEY_STORED_COUNT = "stored_count";
    private static final String KEY_STORED_DAY = "stored_day";
    private static final String KEY_STORED_TIME = "stored_time";
    private static final String KEY_THEME_NAME = "theme_name";
    private static final String KEY_THEME_POPUP_PENDING = "theme_popup_pending";
    private static final String KEY_TIME = "time";
    private static final String KEY_TIMESTAMPS = "timestamps";
    private static final String KEY_TOPIC_DAY = "topic_day";
    private static final String KEY_TOPIC_ID = "topic_id";
    private static final String KEY_TOPIC_INDEX = "topic_index";
    private static final String KEY_TRACKING = "tracking";
    private static final String KEY_TRACKING_START = "tracking_start_time";
    private static final String KEY_TUTORIAL_ALIVE = "tutorial_alive";
    private static final String KEY_UNLOCKED = "unlocked";
    private static final String KEY_UPDATE_PENDING = "update_pending";
    private static final String KEY_UPGRADE_HANDLED = "upgrade_handled";
    private static final String KEY_UPGRADED = "upgraded";
    private static final String KEY_US = "language_us";
    private static final String KEY_USAGE_DIALOG_SHOWN = "usage_dialog_shown";
    private static final String KEY_VERSION_CODE = "version_code";

    private static volatile SettingsManager instance;

    private Context context;
    private SharedPreferences prefs;

    protected SettingsManager() {
    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    public static SettingsManager get() {
        return getInstance();
    }

    public static SettingsManager getSettings() {
        return getInstance();
    }

    public static SettingsManager getPrefs() {
        return getInstance();
    }

    /** Binds the settings to the application's context; until then they use LauncherApp's. */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = null;
    }

    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            Context ctx = context != null ? context : LauncherApp.getAppContext();
            prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    private SharedPreferences.Editor edit() {
        return prefs().edit().putLong(KEY_MODIFIED, System.currentTimeMillis());
    }

    private boolean bool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    private void setBool(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    // ---- values by key ----

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        edit().putLong(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        edit().putString(key, value).apply();
    }

    public String getValue(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        setBool(key, value);
    }

    /** Sets the flag {@code key}. */
    public void putFlag(String key) {
        setBool(key, true);
    }

    /** Whether {@code key} was added with {@link #add(String)}. */
    public boolean contains(String key) {
        return prefs().getStringSet(KEY_ADDED, new HashSet<String>()).contains(key);
    }

    public void add(String key) {
        Set<String> keys = new HashSet<>(prefs().getStringSet(KEY_ADDED, new HashSet<String>()));
        keys.add(key);
        edit().putStringSet(KEY_ADDED, keys).apply();
    }

    /** The time stored under {@code key}, 0 if none. */
    public long getTimestamp(String key) {
        return getLong(key, 0L);
    }

    /** Stores the current time under {@code key}. */
    public void saveTimestamp(String key) {
        putLong(key, System.currentTimeMillis());
    }

    /** When the settings were last changed. */
    public long getTimestamp() {
        return getLong(KEY_MODIFIED, 0L);
    }

    /** When the item {@code key} was last shown (see {@link #record(String)} and {@link #markShown(String)}). */
    public long getLastShownTime(String key) {
        return getLong(key, 0L);
    }

    /** Records that the item {@code key} was shown now. */
    public void record(String key) {
        saveTimestamp(key);
    }

    public void markShown(String key) {
        saveTimestamp(key);
    }

    // ---- restore pending ----

    public boolean isPending() {
        return bool(KEY_PENDING, false);
    }

    public void setPending(boolean pending) {
        setBool(KEY_PENDING, pending);
    }

    public void clearPending() {
        setPending(false);
    }

    /** Clears the pending restore state. */
    public void clear() {
        clearPending();
    }

    // ---- versions ----

    public int getVersionCode(int defaultValue) {
        return getInt(KEY_VERSION_CODE, defaultValue);
    }

    public void setVersionCode(int versionCode) {
        putInt(KEY_VERSION_CODE, versionCode);
    }

    /** The version code the app had when it was first installed. */
    public int getInstalledVersion(int defaultValue) {
        return getInt(KEY_INSTALLED_VERSION, defaultValue);
    }

    public void setInstalledVersionCode(int versionCode) {
        putInt(KEY_INSTALLED_VERSION, versionCode);
    }

    public void setPreviousVersionCode(int versionCode) {
        putInt(KEY_PREVIOUS_VERSION, versionCode);
    }

    /** The version code of the running app. */
    public int getCurrentVersion() {
        Context ctx = context != null ? context : LauncherApp.getAppContext();
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void setSavedVersion(int versionCode) {
        putInt(KEY_SAVED_VERSION, versionCode);
    }

    public void setLanguage(String language) {
        putString(KEY_LANGUAGE, language);
    }

    public void setUpgraded(boolean upgraded) {
        setBool(KEY_UPGRADED, upgraded);
    }

    public void setUpgradeHandled(boolean handled) {
        setBool(KEY_UPGRADE_HANDLED, handled);
    }

    public void setLegacyMigrationNeeded(boolean needed) {
        setBool(KEY_LEGACY_MIGRATION, needed);
    }

    public void setLegacyCleanupNeeded(boolean needed) {
        setBool(KEY_LEGACY_CLEANUP, needed);
    }

    public void setLastUpdateTime(long time) {
        putLong(KEY_LAST_UPDATE, time);
    }

    public void setUpdatePending(boolean pending) {
        setBool(KEY_UPDATE_PENDING, pending);
    }

    public boolean isInitialized() {
        return bool(KEY_INITIALIZED, false);
    }

    public void setInitialized(boolean initialized) {
        setBool(KEY_INITIALIZED, initialized);
    }

    public void setFeatureEnabled(boolean enabled) {
        setBool(KEY_FEATURE_ENABLED, enabled);
    }

    public boolean isFirstRun() {
        return bool(KEY_FIRST_RUN, true);
    }

    public void setFirstRun(boolean firstRun) {
        setBool(KEY_FIRST_RUN, firstRun);
    }

    // ---- desktop grid ----

    public void setGridMode(int mode) {
        putInt(KEY_GRID_MODE, mode);
    }

    /** The grid preset: 1 for the wide (5 column) grid, 0 for the standard one. */
    public int getGridPreset() {
        return getInt(KEY_GRID_MODE, 0);
    }

    public int getMode() {
        return getGridPreset();
    }

    /** The measured grid as {width, height}; {0, 0} until measured. */
    public int[] getGridSize() {
        return new int[]{getInt(KEY_GRID_WIDTH, 0), getInt(KEY_GRID_HEIGHT, 0)};
    }

    public void setGridSize(int width, int height) {
        edit().putInt(KEY_GRID_WIDTH, width).putInt(KEY_GRID_HEIGHT, height).apply();
    }

    public int getStep() {
        return getInt(KEY_STEP, 0);
    }

    public void setStep(int step) {
        putInt(KEY_STEP, step);
    }

    public int getPage() {
        return getInt(KEY_PAGE, 0);
    }

    public void setPage(int page) {
        putInt(KEY_PAGE, page);
    }

    public long getTime() {
        return getLong(KEY_TIME, 0L);
    }

    public void setTime(long time) {
        putLong(KEY_TIME, time);
    }

    public int getPanel0Mode() {
        return getInt(KEY_PANEL0_MODE, 1);
    }

    public int getPanel1Mode() {
        return getInt(KEY_PANEL1_MODE, 1);
    }

    public int getCategoryTabId() {
        return getInt(KEY_CATEGORY_TAB, -1);
    }

    public void setCategoryTabId(int tabId) {
        putInt(KEY_CATEGORY_TAB, tabId);
    }

    public boolean isClassicFolders() {
        return bool(KEY_CLASSIC_FOLDERS, false);
    }

    public boolean isEdgeToEdgeDisabled() {
        return bool(KEY_EDGE_TO_EDGE_DISABLED, false);
    }

    public boolean isAnimationEnabled() {
        return bool(KEY_ANIMATION_ENABLED, true);
    }

    public boolean isSkipEnabled() {
        return bool(KEY_SKIP_ENABLED, false);
    }

    public boolean isReady() {
        return bool(KEY_READY, false);
    }

    public boolean isRefreshNeeded() {
        return bool(KEY_REFRESH_NEEDED, false);
    }

    public void setRefreshNeeded(boolean needed) {
        setBool(KEY_REFRESH_NEEDED, needed);
    }

    public void setNeedsRefresh(boolean needed) {
        setBool(KEY_NEEDS_REFRESH, needed);
    }

    /** Notes the time the home screen was last brought up to date. */
    public void refresh() {
        putLong(KEY_REFRESHED, System.currentTimeMillis());
    }

    public boolean isOverlayEnabled() {
        return bool(KEY_OVERLAY_ENABLED, true);
    }

    public boolean isOverlayDisabled() {
        return bool(KEY_OVERLAY_DISABLED, false);
    }

    /** -1 when no overlay time is stored. */
    public long getOverlayTimestamp() {
        return getLong(KEY_OVERLAY_TIMESTAMP, -1L);
    }

    public void setOverlayTimestamp(long timestamp) {
        putLong(KEY_OVERLAY_TIMESTAMP, timestamp);
    }

    public boolean isEnabled() {
        return bool(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        setBool(KEY_ENABLED, enabled);
    }

    public void setServiceEnabled(boolean enabled) {
        setBool(KEY_SERVICE_ENABLED, enabled);
    }

    public boolean isAutoApplied() {
        return bool(KEY_AUTO_APPLIED, false);
    }

    public void setAutoApplied(boolean applied) {
        setBool(KEY_AUTO_APPLIED, applied);
    }

    public boolean isAutoApplyAllowed() {
        return bool(KEY_AUTO_APPLY_ALLOWED, true);
    }

    public void setConnected(boolean connected) {
        setBool(KEY_CONNECTED, connected);
    }

    public void setOffline(boolean offline) {
        setBool(KEY_OFFLINE, offline);
    }

    public boolean isUnlocked() {
        return bool(KEY_UNLOCKED, false);
    }

    // ---- guides, hints and badges ----

    public boolean shouldShowGuide() {
        return bool(KEY_SHOW_GUIDE, true);
    }

    public void setShowGuide(boolean show) {
        setBool(KEY_SHOW_GUIDE, show);
    }

    public void setGuideShown(boolean shown) {
        setBool(KEY_GUIDE_SHOWN, shown);
    }

    public void setGuideFinished(boolean finished) {
        setBool(KEY_GUIDE_FINISHED, finished);
    }

    /** Whether the swipe hint over the page dots has played (AnimStateHolder marks it). */
    public boolean isHintShown() {
        return bool(KEY_HINT_SHOWN, false);
    }

    public void setHintShown(boolean shown) {
        setBool(KEY_HINT_SHOWN, shown);
    }

    public void setHintShownTime(long time) {
        putLong(KEY_HINT_SHOWN_TIME, time);
    }

    public boolean isDefaultScreenHintShown() {
        return bool(KEY_DEFAULT_SCREEN_HINT, false);
    }

    public void markDefaultScreenHintShown() {
        setBool(KEY_DEFAULT_SCREEN_HINT, true);
    }

    public boolean isBadgeDismissed() {
        return bool(KEY_BADGE_DISMISSED, false);
    }

    public void setBadgeDismissed(boolean dismissed) {
        setBool(KEY_BADGE_DISMISSED, dismissed);
    }

    /** The menu's badge is off once the user has seen it. */
    public boolean isBadgeDisabled() {
        return bool(KEY_BADGE_SEEN, false);
    }

    public void setBadgeSeen(boolean seen) {
        setBool(KEY_BADGE_SEEN, seen);
    }

    public boolean isUsageDialogShown() {
        return bool(KEY_USAGE_DIALOG_SHOWN, false);
    }

    public void setUsageDialogShown(boolean shown) {
        setBool(KEY_USAGE_DIALOG_SHOWN, shown);
    }

    public boolean isMenuShown() {
        return bool(KEY_MENU_SHOWN, false);
    }

    public void setMenuShown(boolean shown) {
        setBool(KEY_MENU_SHOWN, shown);
    }

    public boolean isTutorialAlive() {
        return bool(KEY_TUTORIAL_ALIVE, false);
    }

    public void setTutorialAlive(boolean alive) {
        setBool(KEY_TUTORIAL_ALIVE, alive);
    }

    public void setThemePopupPending(boolean pending) {
        setBool(KEY_THEME_POPUP_PENDING, pending);
    }

    public void setPermissionPrompted(boolean prompted) {
        setBool(KEY_PERMISSION_PROMPTED, prompted);
    }

    public void setShouldUpdate(boolean shouldUpdate) {
        setBool(KEY_SHOULD_UPDATE, shouldUpdate);
    }

    public void onShortcutPicked() {
        putLong(KEY_SHORTCUT_PICKED, System.currentTimeMillis());
    }

    public void setLastClickTime(long time) {
        putLong(KEY_LAST_CLICK, time);
    }

    public void setLastRecordDay(long dayStartMillis) {
        putLong(KEY_LAST_RECORD_DAY, dayStartMillis);
    }

    // ---- prompts ----

    public long getLastPromptTime() {
        return getLong(KEY_LAST_PROMPT, 0L);
    }

    public void setLastPromptTime(long time) {
        putLong(KEY_LAST_PROMPT, time);
    }

    public int getPromptCount() {
        return getInt(KEY_PROMPT_COUNT, 0);
    }

    public void setPromptCount(int count) {
        putInt(KEY_PROMPT_COUNT, count);
    }

    public int getPromptDay() {
        return getInt(KEY_PROMPT_DAY, -1);
    }

    public void setPromptDay(int day) {
        putInt(KEY_PROMPT_DAY, day);
    }

    public boolean isPromptPending() {
        return bool(KEY_PROMPT_PENDING, false);
    }

    public void setPromptPending(boolean pending) {
        setBool(KEY_PROMPT_PENDING, pending);
    }

    public boolean isPromptSuppressed() {
        return bool(KEY_PROMPT_SUPPRESSED, false);
    }

    public void setPromptConfirmed(boolean confirmed) {
        setBool(KEY_PROMPT_CONFIRMED, confirmed);
    }

    public void setPromptEnabled(boolean enabled) {
        setBool(KEY_PROMPT_ENABLED, enabled);
    }

    public void setFirstPromptAccepted(boolean accepted) {
        setBool(KEY_FIRST_PROMPT_ACCEPTED, accepted);
    }

    public boolean isAutoCheckEnabled() {
        return bool(KEY_AUTO_CHECK, true);
    }

    /** Notes that the default-launcher prompt was offered now. */
    public void recordDefaultLauncherPrompt() {
        putLong(KEY_LAUNCHER_PROMPT_TIME, System.currentTimeMillis());
    }

    /** When the default-launcher prompt was offered, -1 if never. */
    public long getPromptTime() {
        return getLong(KEY_LAUNCHER_PROMPT_TIME, -1L);
    }

    public boolean isPromptDone() {
        return bool(KEY_LAUNCHER_PROMPT_DONE, false);
    }

    public void markPromptClicked() {
        setBool(KEY_LAUNCHER_PROMPT_DONE, true);
    }

    public long getFirstSeenTime() {
        return getLong(KEY_FIRST_SEEN, 0L);
    }

    public void setFirstSeenTime(long time) {
        putLong(KEY_FIRST_SEEN, time);
    }

    public long getLastSeenTime() {
        return getLong(KEY_LAST_SEEN, 0L);
    }

    public void setLastSeenTime(long time) {
        putLong(KEY_LAST_SEEN, time);
    }

    public long getLastShownTime() {
        return getLong(KEY_LAST_SHOWN, 0L);
    }

    public void setLastShownTime(long time) {
        putLong(KEY_LAST_SHOWN, time);
    }

    public int getShownCount() {
        return getInt(KEY_SHOWN_COUNT, 0);
    }

    public void setShownCount(int count) {
        putInt(KEY_SHOWN_COUNT, count);
    }

    public long getLastCheckTime() {
        return getLong(KEY_LAST_CHECK, 0L);
    }

    public void setLastCheckTime(long time) {
        putLong(KEY_LAST_CHECK, time);
    }

    // ---- campaigns and ads ----

    public boolean isEarnCashCampaign() {
        return bool(KEY_CAMPAIGN_EARN_CASH, false);
    }

    public void setEarnCashCampaign(boolean earnCash) {
        setBool(KEY_CAMPAIGN_EARN_CASH, earnCash);
    }

    /** No campaign is offered once the server said none is available. */
    public boolean isCampaignDisabled() {
        return bool(KEY_CAMPAIGN_UNAVAILABLE, false);
    }

    public void setCampaignUnavailable(boolean unavailable) {
        setBool(KEY_CAMPAIGN_UNAVAILABLE, unavailable);
    }

    public boolean isCampaignShown() {
        return bool(KEY_CAMPAIGN_SHOWN, false);
    }

    public void markCampaignShown() {
        setBool(KEY_CAMPAIGN_SHOWN, true);
    }

    public boolean isAdsEnabled() {
        return bool(KEY_ADS_ENABLED, true);
    }

    public boolean isAdDisabled() {
        return bool(KEY_ADS_DISABLED, false);
    }

    public void setAdPending(boolean pending) {
        setBool(KEY_AD_PENDING, pending);
    }

    public void setCompleted(boolean completed) {
        setBool(KEY_COMPLETED, completed);
    }

    public boolean isReportingEnabled() {
        return bool(KEY_REPORTING_ENABLED, true);
    }

    public int getStoredDay() {
        return getInt(KEY_STORED_DAY, -1);
    }

    public void setStoredDay(int day) {
        putInt(KEY_STORED_DAY, day);
    }

    public int getStoredCount() {
        return getInt(KEY_STORED_COUNT, 0);
    }

    public void setStoredCount(int count) {
        putInt(KEY_STORED_COUNT, count);
    }

    /** The key of the ad last shown, null if none. */
    public String getStoredScreen() {
        return getString(KEY_STORED_AD_KEY, null);
    }

    public void setStoredAdKey(String key) {
        putString(KEY_STORED_AD_KEY, key);
    }

    public void setStoredTime(long time) {
        putLong(KEY_STORED_TIME, time);
    }

    public int getPromoIndex() {
        return getInt(KEY_PROMO_INDEX, 0);
    }

    public void setPromoIndex(int index) {
        putInt(KEY_PROMO_INDEX, index);
    }

    public String getDemoUrl() {
        return getString(KEY_DEMO_URL, "");
    }

    public String getOption2Value() {
        return getString(KEY_OPTION2, "");
    }

    public String getThemeName() {
        return getString(KEY_THEME_NAME, "");
    }

    // ---- content pages ----

    public int getAdapterId() {
        return getInt(KEY_ADAPTER_ID, 0);
    }

    /** The day of the year the topic index was last reset. */
    public int getCurrentTopicDays() {
        return getInt(KEY_TOPIC_DAY, -1);
    }

    /** Stores the topic index, and today as the day it was set. */
    public void setCurrentTopicIdx(int index) {
        edit().putInt(KEY_TOPIC_INDEX, index)
                .putInt(KEY_TOPIC_DAY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).apply();
    }

    public void setCurrentTopicId(int id) {
        putInt(KEY_TOPIC_ID, id);
    }

    public String getRecentIds() {
        return getString(KEY_RECENT_IDS, "");
    }

    public void setRecentIds(String ids) {
        putString(KEY_RECENT_IDS, ids);
    }

    /** Adds a card type to the types shown recently. */
    public void addRecentId(int type) {
        Set<String> types = new HashSet<>(prefs().getStringSet(KEY_RECENT_TYPES, new HashSet<String>()));
        types.add(String.valueOf(type));
        edit().putStringSet(KEY_RECENT_TYPES, types).apply();
    }

    public String getTimestamps() {
        return getString(KEY_TIMESTAMPS, "");
    }

    public void setTimestamps(String timestamps) {
        putString(KEY_TIMESTAMPS, timestamps);
    }

    public void setIndex(int index) {
        putInt(KEY_INDEX, index);
    }

    public boolean isTracking() {
        return bool(KEY_TRACKING, false);
    }

    public void setTracking(boolean tracking) {
        setBool(KEY_TRACKING, tracking);
    }

    public long getTrackingStartTime() {
        return getLong(KEY_TRACKING_START, 0L);
    }

    public void setTrackingStartTime(long time) {
        putLong(KEY_TRACKING_START, time);
    }

    // ---- weather and location ----

    /** Temperatures in Fahrenheit; until chosen, as the device's country uses them. */
    public boolean isFahrenheit() {
        return bool(KEY_FAHRENHEIT, usesFahrenheit(Locale.getDefault()));
    }

    public boolean isMetric() {
        return !isFahrenheit();
    }

    static boolean usesFahrenheit(Locale locale) {
        String country = locale.getCountry();
        return "US".equals(country) || "LR".equals(country) || "MM".equals(country)
                || "BS".equals(country) || "BZ".equals(country) || "KY".equals(country) || "PW".equals(country);
    }

    public String getCity() {
        return getString(KEY_CITY, "");
    }

    public void setCity(String city) {
        putString(KEY_CITY, city);
    }

    /** The cached city value, null until one was looked up. */
    public String getCachedValue() {
        return getString(KEY_CACHED_VALUE, null);
    }

    public void setCachedValue(String value) {
        putString(KEY_CACHED_VALUE, value);
    }

    /** Whether the reference-device check has been made. */
    public boolean isDeviceFlagSet() {
        return prefs().contains(KEY_DEVICE_FLAG);
    }

    public void setDeviceFlag(boolean matching) {
        setBool(KEY_DEVICE_FLAG, matching);
    }

    // ---- language ----

    /** Whether the user (or the first run) has chosen the language setting. */
    public boolean hasSetting() {
        return prefs().contains(KEY_US);
    }

    public boolean isUs() {
        return bool(KEY_US, false);
    }

    public void setUs(boolean us) {
        setBool(KEY_US, us);
    }
}
