package resources.generated.ids;

import com.launcher.light.theme3d.R;

/** The layouts of the notification-blocking screen. */
public final class LayoutIds {
    public static final int nc_activity_setting_notification_disturb = R.layout.nc_activity_setting_notification_disturb;
    public static final int nc_nc_feedback_dialog_layout = R.layout.nc_nc_feedback_dialog_layout;
    public static final int nc_notification_setting_list_head = R.layout.nc_notification_setting_list_head;

    private LayoutIds() {
    }
}
