package app.increase.receiver;

import com.launcher.light.theme3d.R;

/** The layouts of the result and security-scan screens and their ad slots. */
public final class ResLayout {
    public static final int activity_app_security = R.layout.activity_app_security;
    public static final int activity_app_security_result = R.layout.activity_app_security_result;
    public static final int activity_result_page = R.layout.activity_result_page;
    public static final int activity_wifi_security = R.layout.activity_wifi_security;
    public static final int layout_result_page_ad = R.layout.layout_result_page_ad;
    public static final int layout_result_page_ad_no_card = R.layout.layout_result_page_ad_no_card;

    private ResLayout() {
    }
}
