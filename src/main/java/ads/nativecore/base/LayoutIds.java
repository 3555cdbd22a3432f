package ads.nativecore.base;

import com.launcher.light.theme3d.R;

/** The SSL dialog's layout resources, each the resource of its name. */
public final class LayoutIds {
    public static final int layout_ssl_dialog = R.layout.layout_ssl_dialog;
    public static final int dialog_ssl = R.layout.dialog_ssl;
    public static final int dialog_ssl_certificate = R.layout.dialog_ssl_certificate;

    private LayoutIds() {
    }
}
