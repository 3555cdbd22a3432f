package app.context.res;

import com.launcher.light.theme3d.R;

/** The layout of the circular progress view. */
public final class LayoutIds {
    public static final int nc_sy_circular_pb_view = R.layout.nc_sy_circular_pb_view;

    private LayoutIds() {
    }
}
