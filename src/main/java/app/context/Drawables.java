package app.context;

import com.launcher.light.theme3d.R;

/** The drawables of the loading effects. */
public final class Drawables {
    public static final int nc_pick_loading_circle_big = R.drawable.nc_pick_loading_circle_big;
    public static final int nc_pick_loading_circle_small = R.drawable.nc_pick_loading_circle_small;
    public static final int nc_locker_icon_round = R.drawable.nc_locker_icon_round;
    public static final int nc_locker_pick_loading_icon_small = R.drawable.nc_locker_pick_loading_icon_small;
    public static final int nc_market_pick_loading_circle_big = R.drawable.nc_market_pick_loading_circle_big;
    public static final int nc_notification_management_clean_polygon = R.drawable.nc_notification_management_clean_polygon;

    private Drawables() {
    }
}
