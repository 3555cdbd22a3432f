package app.increase.receiver;

import com.launcher.light.theme3d.R;

/** The strings of the security-scan screens. */
public final class StringRes {
    public static final int app_security = R.string.app_security;
    public static final int fun_theme = R.string.fun_theme;
    public static final int fun_wallpaper = R.string.fun_wallpaper;
    public static final int network_name = R.string.network_name;
    public static final int scan_arp_spoofing = R.string.scan_arp_spoofing;
    public static final int scan_dns_spoofing = R.string.scan_dns_spoofing;
    public static final int scan_ssl_splitting = R.string.scan_ssl_splitting;
    public static final int scan_ssl_stripping = R.string.scan_ssl_stripping;
    public static final int scan_wifi_auth = R.string.scan_wifi_auth;
    public static final int wifi_security = R.string.wifi_security;

    private StringRes() {
    }
}
