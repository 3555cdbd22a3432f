package app.context;

import com.launcher.light.theme3d.R;

/** The drawables of the loading effects. */
public final class Drawables {
    public static final int nc_pick_loading_circle_big = R.drawable.nc_pick_loading_circle_big;
    public static final int nc_notification_management_clean_polygon = R.drawable.nc_notification_management_clean_polygon;

    private Drawables() {
    }
}
