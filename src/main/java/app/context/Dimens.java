package app.context;

import com.launcher.light.theme3d.R;

/** The dimensions of the loading spinner and the notification cleaner. */
public final class Dimens {
    public static final int nc_sy_loading_width_height = R.dimen.nc_sy_loading_width_height;
    public static final int nc_notification_cleaner_btn_height = R.dimen.nc_notification_cleaner_btn_height;

    private Dimens() {
    }
}
