package app.context;

import com.launcher.light.theme3d.R;

/** The layouts of the notification tools' lists and the loading view. */
public final class LayoutIds {
    public static final int nc_nc_market_loading_view = R.layout.nc_nc_market_loading_view;
    public static final int nc_notification_blacklist_content_item = R.layout.nc_notification_blacklist_content_item;
    public static final int nc_notification_blacklist_content_item_light_theme =
            R.layout.nc_notification_blacklist_content_item_light_theme;
    public static final int nc_notification_disturb_list_item = R.layout.nc_notification_disturb_list_item;

    private LayoutIds() {
    }
}
