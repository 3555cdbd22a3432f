package ads.nativecore;

import com.launcher.light.theme3d.R;

/** The layouts of the search panel and its settings that the search SDK's views inflate, each the resource of its name. */
public final class LayoutIds {
    public static final int activity_engine_layout = R.layout.activity_engine_layout;
    public static final int business_sdk_new_title = R.layout.business_sdk_new_title;
    public static final int dialog_choice_search_engine_item = R.layout.dialog_choice_search_engine_item;
    public static final int item_trending_search = R.layout.item_trending_search;
    public static final int kprogress_bar = R.layout.kprogress_bar;
    public static final int search_ad_card_layout_new = R.layout.search_ad_card_layout_new;
    public static final int search_app_item = R.layout.search_app_item;
    public static final int search_controller_layout = R.layout.search_controller_layout;
    public static final int search_msn_item = R.layout.search_msn_item;
    public static final int search_trending_us_item_layout = R.layout.search_trending_us_item_layout;

    private LayoutIds() {
    }
}
