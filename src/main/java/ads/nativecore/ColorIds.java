package ads.nativecore;

import com.launcher.light.theme3d.R;

/** The colours of the search bar and panel, each the resource of its name. */
public final class ColorIds {
    public static final int search_btn_bg_normal_color = R.color.search_btn_bg_normal_color;
    public static final int search_btn_bg_pressed_color = R.color.search_btn_bg_pressed_color;
    public static final int search_edit_group_bg = R.color.search_edit_group_bg;
    public static final int search_trending_refresh_color = R.color.search_trending_refresh_color;
    public static final int white = R.color.white;

    private ColorIds() {
    }
}
