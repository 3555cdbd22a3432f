package generated.res.ids;

import com.launcher.light.theme3d.R;

/** The alert dialog's (app.dialog.AlertController) color resources, each the resource of its name. */
public final class ColorIds {
    public static final int nc_dialog_text_disable = R.color.nc_dialog_text_disable;
    public static final int nc_dialog_text_normal = R.color.nc_dialog_text_normal;

    private ColorIds() {
    }
}
