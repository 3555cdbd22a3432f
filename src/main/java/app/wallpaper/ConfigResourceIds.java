/*
 * Six int constants in a non-instantiable final class; their values skip, for example from
 * 2131820547 to 2131820560.
 */
package app.wallpaper;

public final class ConfigResourceIds {

    private ConfigResourceIds() {}

    public static final int applovin_consent_flow_unified_cmp = 2131820544;

    public static final int firebase_common_keep = 2131820546;

    public static final int firebase_crashlytics_keep = 2131820547;

    public static final int keep = 2131820560;

    public static final int keep_cronet_api = 2131820561;

    public static final int omsdk_v1_4_12 = 2131820562;

}
