package app.context;

import com.launcher.light.theme3d.R;

/** The view ids of the notification tools' lists and the loading view. */
public final class ViewIds {
    public static final int blacklist_content_view = R.id.blacklist_content_view;
    public static final int csb_notification_disturb_item_enable_icon = R.id.csb_notification_disturb_item_enable_icon;
    public static final int iv_notification_disturb_item_logo = R.id.iv_notification_disturb_item_logo;
    public static final int loading_cicle = R.id.loading_cicle;
    public static final int loading_icon = R.id.loading_icon;
    public static final int loading_tv = R.id.loading_tv;
    public static final int notification_clean_layout_item_des = R.id.notification_clean_layout_item_des;
    public static final int notification_clean_layout_item_img = R.id.notification_clean_layout_item_img;
    public static final int notification_clean_layout_item_time = R.id.notification_clean_layout_item_time;
    public static final int notification_clean_layout_item_title = R.id.notification_clean_layout_item_title;
    public static final int tv_notification_disturb_item_name = R.id.tv_notification_disturb_item_name;
    public static final int v_spilt_line = R.id.v_spilt_line;

    private ViewIds() {
    }
}
