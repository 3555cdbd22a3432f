/*
 * Holds six int constants under the 0x7f11 prefix, not consecutive; as compile-time constants
 * their values are copied into the classes that read them.
 */
package app.weather.support;

public final class ConfigResourceIds {
    private ConfigResourceIds() {}

    public static final int applovin_consent_flow_unified_cmp = 0x7f110000;
    public static final int firebase_common_keep = 0x7f110002;
    public static final int firebase_crashlytics_keep = 0x7f110003;
    public static final int keep = 0x7f110010;
    public static final int keep_cronet_api = 0x7f110011;
    public static final int omsdk_v1_4_12 = 0x7f110012;
}
