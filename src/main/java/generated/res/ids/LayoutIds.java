package generated.res.ids;

import com.launcher.light.theme3d.R;

/** The alert dialog's (app.dialog.AlertController) and toast's (CustomToast) layout resources, each the resource of its name. */
public final class LayoutIds {
    public static final int nc_my_alert_dialog = R.layout.nc_my_alert_dialog;
    public static final int nc_select_dialog = R.layout.nc_select_dialog;
    public static final int nc_select_dialog_item = R.layout.nc_select_dialog_item;
    public static final int nc_select_dialog_multichoice = R.layout.nc_select_dialog_multichoice;
    public static final int nc_select_dialog_singlechoice = R.layout.nc_select_dialog_singlechoice;
    public static final int nc_applock_safe_toast = R.layout.nc_applock_safe_toast;

    private LayoutIds() {
    }
}
