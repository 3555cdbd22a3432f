package app.increase.receiver;

import com.launcher.light.theme3d.R;

/** The colours of the result screens and their ads. */
public final class ColorRes {
    public static final int black = R.color.black;
    public static final int color_00895D = R.color.color_00895D;
    public static final int color_333333 = R.color.color_333333;
    public static final int white = R.color.white;

    private ColorRes() {
    }
}
