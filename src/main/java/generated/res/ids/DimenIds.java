package generated.res.ids;

import com.launcher.light.theme3d.R;

/** The toast's (app.dialog.CustomToast) dimen resources, each the resource of its name. */
public final class DimenIds {
    public static final int nc_toast_y_offset = R.dimen.nc_toast_y_offset;

    private DimenIds() {
    }
}
