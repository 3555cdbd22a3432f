package app.model.item;

import com.launcher.light.theme3d.R;

/** The drawables of the native ad styles. */
public final class DrawableIds {
    public static final int bg_native_ad_style4 = R.drawable.bg_native_ad_style4;

    private DrawableIds() {
    }
}
