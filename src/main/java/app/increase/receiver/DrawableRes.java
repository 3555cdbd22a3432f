package app.increase.receiver;

import com.launcher.light.theme3d.R;

/** The pictures of the result screens. */
public final class DrawableRes {
    public static final int drawable_fun_booster_bg = R.drawable.drawable_fun_booster_bg;
    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_back_black = R.drawable.ic_back_black;
    public static final int ic_result_header_theme_complete = R.drawable.ic_result_header_theme_complete;
    public static final int ic_tick = R.drawable.ic_tick;

    private DrawableRes() {
    }
}
