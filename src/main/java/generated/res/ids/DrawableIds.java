package generated.res.ids;

import com.launcher.light.theme3d.R;

/** The alert dialog's (app.dialog.AlertController) drawable resources, each the resource of its name. */
public final class DrawableIds {
    public static final int nc_dialog_button_bg = R.drawable.nc_dialog_button_bg;
    public static final int nc_dialog_right_button_bg = R.drawable.nc_dialog_right_button_bg;
    public static final int nc_dialog_right_button_warning_bg = R.drawable.nc_dialog_right_button_warning_bg;
    public static final int nc_dialog_title_bg = R.drawable.nc_dialog_title_bg;
    public static final int nc_trans_piece = R.drawable.nc_trans_piece;

    private DrawableIds() {
    }
}
