package ads.nativecore;

import com.launcher.light.theme3d.R;

/** The strings of the search panel and its settings, each the resource of its name. */
public final class StringIds {
    public static final int search_app_result = R.string.search_app_result;
    public static final int search_bar_tips_afternoon = R.string.search_bar_tips_afternoon;
    public static final int search_bar_tips_day = R.string.search_bar_tips_day;
    public static final int search_bar_tips_evening = R.string.search_bar_tips_evening;
    public static final int search_bar_tips_morning = R.string.search_bar_tips_morning;
    public static final int search_bar_tips_night = R.string.search_bar_tips_night;
    public static final int search_bar_tips_persistent = R.string.search_bar_tips_persistent;
    public static final int search_everyone_search = R.string.search_everyone_search;
    public static final int search_search_tips = R.string.search_search_tips;
    public static final int search_switcher_setting = R.string.search_switcher_setting;
    public static final int search_view_recent_apps = R.string.search_view_recent_apps;

    private StringIds() {
    }
}
