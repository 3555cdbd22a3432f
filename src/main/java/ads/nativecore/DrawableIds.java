package ads.nativecore;

import com.launcher.light.theme3d.R;

/** The drawables of the search panel and its settings, each the resource of its name. */
public final class DrawableIds {
    public static final int business_app_default_icon = R.drawable.business_app_default_icon;
    public static final int default_search_engine_logo = R.drawable.default_search_engine_logo;
    public static final int ic_setting_arrow = R.drawable.ic_setting_arrow;
    public static final int icon_btn_refresh = R.drawable.icon_btn_refresh;
    public static final int menu_setting_switcher = R.drawable.menu_setting_switcher;
    public static final int news_msn_icon_default = R.drawable.news_msn_icon_default;
    public static final int search_appp_shadow = R.drawable.search_appp_shadow;
    public static final int search_bar_bg_white = R.drawable.search_bar_bg_white;
    public static final int search_edit_bg = R.drawable.search_edit_bg;
    public static final int search_img_hot = R.drawable.search_img_hot;
    public static final int trending_resrches_commercial_icon = R.drawable.trending_resrches_commercial_icon;

    private DrawableIds() {
    }
}
