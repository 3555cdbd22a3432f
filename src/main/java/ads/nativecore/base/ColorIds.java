package ads.nativecore.base;

import com.launcher.light.theme3d.R;

/** The SSL dialog's color resources, each the resource of its name. */
public final class ColorIds {
    public static final int dialog_ssl_text_font_color = R.color.dialog_ssl_text_font_color;

    private ColorIds() {
    }
}
