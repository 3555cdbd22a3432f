package ads.nativecore.base;

import com.launcher.light.theme3d.R;

/** The SSL dialog's id resources, each the resource of its name. */
public final class ViewIds {
    public static final int layout_ssl_activity = R.id.layout_ssl_activity;
    public static final int btn_continue = R.id.btn_continue;
    public static final int btn_show_certificate = R.id.btn_show_certificate;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int error_info = R.id.error_info;
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int certificate_info = R.id.certificate_info;
    public static final int layout_issued_to = R.id.layout_issued_to;
    public static final int layout_issued_by = R.id.layout_issued_by;
    public static final int issued_to = R.id.issued_to;
    public static final int issued_by = R.id.issued_by;
    public static final int valid_to = R.id.valid_to;
    public static final int layout_valid = R.id.layout_valid;

    private ViewIds() {
    }
}
