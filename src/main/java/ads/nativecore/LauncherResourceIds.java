package ads.nativecore;

import com.launcher.light.theme3d.R;

/** The styleable attributes the search SDK's setting items, image and round layouts and themed views read, each the resource of its name. */
public final class LauncherResourceIds {
    public static final int[] AdImageRootLayout = R.styleable.AdImageRootLayout;
    public static final int AdImageRootLayout_aspectRatio = R.styleable.AdImageRootLayout_aspectRatio;
    public static final int[] KPref = R.styleable.KPref;
    public static final int KPref_item_icon = R.styleable.KPref_item_icon;
    public static final int KPref_item_paddingLeft = R.styleable.KPref_item_paddingLeft;
    public static final int KPref_item_paddingRight = R.styleable.KPref_item_paddingRight;
    public static final int KPref_item_title = R.styleable.KPref_item_title;
    public static final int KPref_item_title_size = R.styleable.KPref_item_title_size;
    public static final int[] RoundFrameLayout = R.styleable.RoundFrameLayout;
    public static final int RoundFrameLayout_radius = R.styleable.RoundFrameLayout_radius;
    public static final int SearchThemeAttr_search_history_item_press = R.styleable.SearchThemeAttr_search_history_item_press;
    public static final int SearchThemeAttr_search_result_app_bg = R.styleable.SearchThemeAttr_search_result_app_bg;
    public static final int SearchThemeAttr_search_result_word_bg = R.styleable.SearchThemeAttr_search_result_word_bg;
    public static final int SearchThemeAttr_search_text_color_card_title = R.styleable.SearchThemeAttr_search_text_color_card_title;

    private LauncherResourceIds() {
    }
}
