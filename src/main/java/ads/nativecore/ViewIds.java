package ads.nativecore;

import com.launcher.light.theme3d.R;

/** View ids of the search panel and native ad views, each the id resource of its name. */
public final class ViewIds {
    public static final int ad_app_icon = R.id.ad_app_icon;
    public static final int ad_body = R.id.ad_body;
    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_headline = R.id.ad_headline;
    public static final int ad_media = R.id.ad_media;
    public static final int ad_options_view = R.id.ad_options_view;
    public static final int bold_divide_1 = R.id.bold_divide_1;
    public static final int bold_divide_2 = R.id.bold_divide_2;
    public static final int dialog_search_engine_choice_text = R.id.dialog_search_engine_choice_text;
    public static final int dialog_search_engine_logo = R.id.dialog_search_engine_logo;
    public static final int engine_keyword_result = R.id.engine_keyword_result;
    public static final int engine_layout = R.id.engine_layout;
    public static final int engine_title = R.id.engine_title;
    public static final int hotword_text_layout = R.id.hotword_text_layout;
    public static final int k_title = R.id.k_title;
    public static final int local_app_grid = R.id.local_app_grid;
    public static final int local_app_result = R.id.local_app_result;
    public static final int main_layout = R.id.main_layout;
    public static final int mediaContainer = R.id.mediaContainer;
    public static final int news_msn_item = R.id.news_msn_item;
    public static final int progress_bar = R.id.progress_bar;
    public static final int qucik_links_list = R.id.qucik_links_list;
    public static final int refresh = R.id.refresh;
    public static final int refresh_button = R.id.refresh_button;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int result_scroll_view = R.id.result_scroll_view;
    public static final int search_brand_icon_link = R.id.search_brand_icon_link;
    public static final int search_btn_container = R.id.search_btn_container;
    public static final int search_edit_layout = R.id.search_edit_layout;
    public static final int search_edit_tips = R.id.search_edit_tips;
    public static final int search_history_trending_layout = R.id.search_history_trending_layout;
    public static final int search_icon = R.id.search_icon;
    public static final int search_keyword_matched_list = R.id.search_keyword_matched_list;
    public static final int search_local_app_scroll = R.id.search_local_app_scroll;
    public static final int search_news_icon = R.id.search_news_icon;
    public static final int search_news_time = R.id.search_news_time;
    public static final int search_news_time_name = R.id.search_news_time_name;
    public static final int search_news_title = R.id.search_news_title;
    public static final int search_recently_app_result = R.id.search_recently_app_result;
    public static final int search_recently_app_tag_data = R.id.search_recently_app_tag_data;
    public static final int search_recently_app_tag_view = R.id.search_recently_app_tag_view;
    public static final int search_trending_recyclerview = R.id.search_trending_recyclerview;
    public static final int search_trending_title = R.id.search_trending_title;
    public static final int search_trending_view = R.id.search_trending_view;
    public static final int search_wave = R.id.search_wave;
    public static final int search_wave_stub = R.id.search_wave_stub;
    public static final int search_weather_center_divder = R.id.search_weather_center_divder;
    public static final int search_weather_location_icon = R.id.search_weather_location_icon;
    public static final int search_weather_today_circle = R.id.search_weather_today_circle;
    public static final int search_weather_tomorrow_circle_high = R.id.search_weather_tomorrow_circle_high;
    public static final int search_weather_tomorrow_circle_low = R.id.search_weather_tomorrow_circle_low;
    public static final int search_web_view = R.id.search_web_view;
    public static final int search_webview_error_page = R.id.search_webview_error_page;
    public static final int setting_category_1 = R.id.setting_category_1;
    public static final int setting_category_2 = R.id.setting_category_2;
    public static final int switcher_ad = R.id.switcher_ad;
    public static final int switcher_desktop = R.id.switcher_desktop;
    public static final int switcher_recent = R.id.switcher_recent;
    public static final int switcher_result = R.id.switcher_result;
    public static final int switcher_result1 = R.id.switcher_result1;
    public static final int switcher_result2 = R.id.switcher_result2;
    public static final int switcher_result3 = R.id.switcher_result3;
    public static final int switcher_search_history = R.id.switcher_search_history;
    public static final int switcher_title = R.id.switcher_title;
    public static final int switcher_trending = R.id.switcher_trending;
    public static final int switcher_weather = R.id.switcher_weather;
    public static final int text_title = R.id.text_title;
    public static final int btn_back = R.id.btn_back;
    public static final int title = R.id.title;
    public static final int view_container = R.id.view_container;
    public static final int weather_desc = R.id.weather_desc;
    public static final int weather_desc_tommorrow = R.id.weather_desc_tommorrow;
    public static final int weather_location = R.id.weather_location;
    public static final int weather_temp_tommorrow_high = R.id.weather_temp_tommorrow_high;
    public static final int weather_temp_tommorrow_low = R.id.weather_temp_tommorrow_low;
    public static final int weather_temp_tommorrow_split = R.id.weather_temp_tommorrow_split;
    public static final int weather_temp_txt = R.id.weather_temp_txt;
    public static final int weather_txt_today = R.id.weather_txt_today;
    public static final int weather_txt_tommorrow = R.id.weather_txt_tommorrow;

    private ViewIds() {
    }
}
