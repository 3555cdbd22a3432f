package app.context;

import com.launcher.light.theme3d.R;

/** The string ids of the notification-blocking list's messages. */
public final class StringIds {
    public static final int nc_notification_disturb_is_intercept = R.string.nc_notification_disturb_is_intercept;
    public static final int nc_notification_disturb_is_not_intercept = R.string.nc_notification_disturb_is_not_intercept;

    private StringIds() {
    }
}
