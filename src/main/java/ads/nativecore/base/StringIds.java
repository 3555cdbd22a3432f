package ads.nativecore.base;

import com.launcher.light.theme3d.R;

/** The SSL dialog's string resources, each the resource of its name. */
public final class StringIds {
    public static final int ssl_common_name = R.string.ssl_common_name;
    public static final int ssl_organization = R.string.ssl_organization;
    public static final int ssl_organization_unit = R.string.ssl_organization_unit;
    public static final int certificate_time = R.string.certificate_time;
    public static final int valid_until = R.string.valid_until;
    public static final int ssl_expired = R.string.ssl_expired;
    public static final int ssl_idmismatch = R.string.ssl_idmismatch;
    public static final int ssl_untrusted = R.string.ssl_untrusted;
    public static final int ssl_date_invalid = R.string.ssl_date_invalid;
    public static final int ssl_invalid = R.string.ssl_invalid;

    private StringIds() {
    }
}
