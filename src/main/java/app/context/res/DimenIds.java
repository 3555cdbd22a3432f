package app.context.res;

import com.launcher.light.theme3d.R;

/** The dimens of the notification cleaner's notch light (app.ui.animation.NotchView). */
public final class DimenIds {
    public static final int nc_notification_cleaner_light_edge_height = R.dimen.nc_notification_cleaner_light_edge_height;
    public static final int nc_notification_cleaner_light_bottom_width = R.dimen.nc_notification_cleaner_light_bottom_width;

    private DimenIds() {
    }
}
