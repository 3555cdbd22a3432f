package resources.generated.context;

import com.launcher.light.theme3d.R;

/** The layouts of the loading view. */
public final class LayoutIds {
    public static final int nc_sy_loading_view = R.layout.nc_sy_loading_view;

    private LayoutIds() {
    }
}
