package ads.nativecore;

/**
 * The search SDK's settings (AdConfigHolder.getConfig()): each setting is read and written by name within a
 * category through the storage a subclass gives (PrefsSettings keeps them in SharedPreferences).
 */
public abstract class BasePreferences {
    private static final String SEARCH = "search";
    private static final String SERVER = "server";

    protected abstract boolean getBoolean(String category, String name, boolean defaultValue);

    protected abstract void putBoolean(String category, String name, boolean value);

    protected abstract int getInt(String category, String name, int defaultValue);

    protected abstract void putInt(String category, String name, int value);

    protected abstract String getString(String category, String name, String defaultValue);

    protected abstract void putString(String category, String name, String value);

    protected abstract long getLong(String category, String name, long defaultValue);

    protected abstract void putLong(String category, String name, long value);

    protected abstract float getFloat(String category, String name, float defaultValue) throws CloneNotSupportedException;

    public boolean isEnabled() { return getBoolean(SEARCH, "enabled", true); }
    public void setEnabled(boolean value) { putBoolean(SEARCH, "enabled", value); }

    public boolean isAdEnabled() { return getBoolean(SEARCH, "ad_enabled", true); }
    /** Turns the search ads on or off; fromUser tells whether the user chose it (then the switch shows as set). */
    public void setAdEnabled(boolean value, boolean fromUser) {
        putBoolean(SEARCH, "ad_enabled", value);
        if (fromUser) {
            putBoolean(SEARCH, "ad_enabled_by_user", true);
        }
    }
    public boolean isAdSwitchVisible() { return getBoolean(SEARCH, "ad_switch_visible", true); }
    public boolean isAllowed() { return getBoolean(SEARCH, "allowed", true); }
    public boolean isBannerVisible() { return getBoolean(SEARCH, "banner_visible", true); }

    public boolean isDesktopEnabled() { return getBoolean(SEARCH, "desktop_enabled", true); }
    public void setDesktopEnabled(boolean value) { putBoolean(SEARCH, "desktop_enabled", value); }

    public boolean isFirstFormatEnabled() { return getBoolean(SEARCH, "format1_enabled", true); }
    public boolean isSecondFormatEnabled() { return getBoolean(SEARCH, "format2_enabled", true); }
    public boolean isSecondFormatAllowed() { return getBoolean(SEARCH, "format2_allowed", true); }
    public boolean isThirdFormatEnabled() { return getBoolean(SEARCH, "format3_enabled", true); }
    public boolean isThirdFormatAllowed() { return getBoolean(SEARCH, "format3_allowed", true); }

    public boolean isRecentAppsEnabled() { return getBoolean(SEARCH, "recent_apps_enabled", true); }
    public boolean isRecentEnabled() { return getBoolean(SEARCH, "recent_enabled", true); }
    public void setRecentEnabled(boolean value) { putBoolean(SEARCH, "recent_enabled", value); }

    public boolean isSearchBarEnabled() { return getBoolean(SEARCH, "search_bar_enabled", true); }
    public void setSearchBarEnabled(boolean value) { putBoolean(SEARCH, "search_bar_enabled", value); }

    public boolean isSearchHistoryEnabled() { return getBoolean(SEARCH, "history_enabled", true); }
    public void setSearchHistoryEnabled(boolean value) { putBoolean(SEARCH, "history_enabled", value); }

    public boolean isTrendingEnabled() { return getBoolean(SEARCH, "trending_enabled", true); }
    public void setTrendingEnabled(boolean value) { putBoolean(SEARCH, "trending_enabled", value); }

    public boolean isWeatherEnabled() { return getBoolean(SEARCH, "weather_enabled", true); }
    public void setWeatherEnabled(boolean value) { putBoolean(SEARCH, "weather_enabled", value); }

    public boolean isTouchMode() { return getBoolean(SEARCH, "touch_mode", false); }

    /** Whether the user must still confirm (the confirm value is not yet set). */
    public boolean needsConfirm() { return getInt(SEARCH, "confirm", 1) != 0; }
    public void setConfirmValue(int value) { putInt(SEARCH, "confirm", value); }

    public int getHotSearchIndex() { return getInt(SEARCH, "hot_search_index", 0); }
    public void setHotSearchIndex(int value) { putInt(SEARCH, "hot_search_index", value); }

    public String getLastTipDate() { return getString(SEARCH, "last_tip_date", null); }
    public void setLastTipDate(String value) { putString(SEARCH, "last_tip_date", value); }

    public long getLastUpdateTime() { return getLong(SERVER, "last_update_time", 0L); }
    public void setLastUpdateTime(long value) { putLong(SERVER, "last_update_time", value); }

    public long getLoadTime() { return getLong(SERVER, "refresh_time", 0L); }
    public void setRefreshTime(long value) { putLong(SERVER, "refresh_time", value); }

    public String getPageOrder() { return getString(SEARCH, "page_order", ""); }
    public String getSearchBackground() { return getString(SEARCH, "search_background", ""); }

    public int getSelectedCode() { return getInt(SEARCH, "selected_code", 0); }
    public void setSelectedCode(int value) { putInt(SEARCH, "selected_code", value); }

    public int getTrendingOffset() { return getInt(SEARCH, "trending_offset", 0); }
    public int getTrendingTimeoutSeconds() { return getInt(SEARCH, "trending_timeout_seconds", 10); }
    public int getCacheLifetimeMinutes() { return getInt(SEARCH, "cache_lifetime_minutes", 60); }
    public long getDefaultExpiry() { return getLong(SEARCH, "default_expiry", 0L); }
    public long getSpecialExpiry() { return getLong(SEARCH, "special_expiry", 0L); }

    public void setHost(String value) { putString(SERVER, "host", value); }
    public void setPort(int value) { putInt(SERVER, "port", value); }
    public void setLabel(String value) { putString(SERVER, "label", value); }
    public void setTimeout(long value) { putLong(SERVER, "timeout", value); }
    public void setRetryCount(int value) { putInt(SERVER, "retry_count", value); }
}
