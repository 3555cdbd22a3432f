package app.res.values;

import com.launcher.light.theme3d.R;

/** The colours of the scanner screen. */
public final class ColorRes {
    public static final int nav_text_color_selector = R.color.nav_text_color_selector;

    private ColorRes() {
    }
}
