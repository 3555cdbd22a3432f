/*
 * Holds fixed integer ids for XML resources as constants in a class that cannot be instantiated.
 */
package ads.nativecore;

public final class AdsResourceIds {
    private AdsResourceIds() {}
    public static final int appsflyer_backup_rules = 2132082688;
    public static final int ga_ad_services_config = 2132082692;
    public static final int gma_ad_services_config = 2132082693;
    public static final int image_share_filepaths = 2132082694;
}
