package app.ads.model;

/** How long a loaded ad stays usable before it must be loaded again. */
public final class AdConfig {
    private static final long HOUR_MS = 60L * 60L * 1000L;

    /** Banners and MRECs. */
    public static final long BANNER_EXPIRY_MS = HOUR_MS;
    /** Any cached full-screen or banner ad without its own limit. */
    public static final long MAX_AGE_MILLIS = HOUR_MS;
    public static final long NATIVE_EXPIRY_MS = HOUR_MS;
    public static final long REWARDED_EXPIRY_MS = HOUR_MS;
    /** App-open ads are kept up to four hours. */
    public static final long APP_OPEN_EXPIRY_MS = 4L * HOUR_MS;

    private AdConfig() {
    }
}
