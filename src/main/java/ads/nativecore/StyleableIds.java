package ads.nativecore;

import com.launcher.light.theme3d.R;

/** Styleable attributes of the search panel views and native ad cards, each the styleable resource of its name. */
public final class StyleableIds {
    public static final int[] AppIconMatchImageViewAttr = R.styleable.AppIconMatchImageViewAttr;
    public static final int AppIconMatchImageViewAttr_app_image_ratio = R.styleable.AppIconMatchImageViewAttr_app_image_ratio;
    public static final int[] HollowCircle = R.styleable.HollowCircle;
    public static final int HollowCircle_today_weather_stokenColor = R.styleable.HollowCircle_today_weather_stokenColor;
    public static final int HollowCircle_today_weather_stokenWidth = R.styleable.HollowCircle_today_weather_stokenWidth;
    public static final int[] KPref = R.styleable.KPref;
    public static final int KPref_item_content = R.styleable.KPref_item_content;
    public static final int KPref_item_content_size = R.styleable.KPref_item_content_size;
    public static final int SearchThemeAttr_choice_search_engine_bold_divide = R.styleable.SearchThemeAttr_choice_search_engine_bold_divide;
    public static final int SearchThemeAttr_choice_search_engine_content = R.styleable.SearchThemeAttr_choice_search_engine_content;
    public static final int SearchThemeAttr_choice_search_engine_title = R.styleable.SearchThemeAttr_choice_search_engine_title;
    public static final int SearchThemeAttr_search_card_ad_btn_bg = R.styleable.SearchThemeAttr_search_card_ad_btn_bg;
    public static final int SearchThemeAttr_search_card_bg = R.styleable.SearchThemeAttr_search_card_bg;
    public static final int SearchThemeAttr_search_card_refresh_icon = R.styleable.SearchThemeAttr_search_card_refresh_icon;
    public static final int SearchThemeAttr_search_edit_text_bg = R.styleable.SearchThemeAttr_search_edit_text_bg;
    public static final int SearchThemeAttr_search_result_app_bg = R.styleable.SearchThemeAttr_search_result_app_bg;
    public static final int SearchThemeAttr_search_text_color_card_ad_btn = R.styleable.SearchThemeAttr_search_text_color_card_ad_btn;
    public static final int SearchThemeAttr_search_text_color_card_ad_title = R.styleable.SearchThemeAttr_search_text_color_card_ad_title;
    public static final int SearchThemeAttr_search_text_color_card_title = R.styleable.SearchThemeAttr_search_text_color_card_title;
    public static final int SearchThemeAttr_search_text_color_engine_setting_item = R.styleable.SearchThemeAttr_search_text_color_engine_setting_item;
    public static final int SearchThemeAttr_search_text_color_engine_setting_second_title = R.styleable.SearchThemeAttr_search_text_color_engine_setting_second_title;
    public static final int SearchThemeAttr_search_text_color_engine_setting_title = R.styleable.SearchThemeAttr_search_text_color_engine_setting_title;
    public static final int SearchThemeAttr_search_text_color_history_item = R.styleable.SearchThemeAttr_search_text_color_history_item;
    public static final int SearchThemeAttr_search_text_color_recent_local_app_name = R.styleable.SearchThemeAttr_search_text_color_recent_local_app_name;
    public static final int SearchThemeAttr_search_text_color_weather = R.styleable.SearchThemeAttr_search_text_color_weather;
    public static final int SearchThemeAttr_search_weather_divider = R.styleable.SearchThemeAttr_search_weather_divider;
    public static final int SearchThemeAttr_search_weather_img_filter_color = R.styleable.SearchThemeAttr_search_weather_img_filter_color;
    public static final int[] TintImage = R.styleable.TintImage;
    public static final int TintImage_android_tint = R.styleable.TintImage_android_tint;

    private StyleableIds() {
    }
}
