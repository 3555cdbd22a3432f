package searchres.app.values;

import com.launcher.light.theme3d.R;

/**
 * The search theme's styleable (R.styleable.SearchThemeAttr) and its indexes.
 */
public final class SearchStyleables {
    private SearchStyleables() {
    }

    public static final int[] SearchThemeAttr = R.styleable.SearchThemeAttr;
    public static final int SearchThemeAttr_search_card_bg = R.styleable.SearchThemeAttr_search_card_bg;
    public static final int SearchThemeAttr_search_history_bg = R.styleable.SearchThemeAttr_search_history_bg;
    public static final int SearchThemeAttr_search_main_bg = R.styleable.SearchThemeAttr_search_main_bg;
    public static final int SearchThemeAttr_search_text_color_card_title = R.styleable.SearchThemeAttr_search_text_color_card_title;
    public static final int SearchThemeAttr_search_text_color_go_cancel = R.styleable.SearchThemeAttr_search_text_color_go_cancel;
    public static final int SearchThemeAttr_search_text_go_cancel_style_bold = R.styleable.SearchThemeAttr_search_text_go_cancel_style_bold;
    public static final int SearchThemeAttr_search_text_swipe_down_tip = R.styleable.SearchThemeAttr_search_text_swipe_down_tip;
}
