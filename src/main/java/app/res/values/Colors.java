package app.res.values;

import com.launcher.light.theme3d.R;

/** Colour resources of the QR scanner's viewfinder (res/values/colors.xml). */
public final class Colors {
    public static final int viewfinder_mask = R.color.viewfinder_mask;
    public static final int result_view = R.color.result_view;
    public static final int viewfinder_laser = R.color.viewfinder_laser;
    public static final int possible_result_points = R.color.possible_result_points;
    public static final int white = R.color.white;
    public static final int color_main = R.color.color_main;

    private Colors() {
    }
}
