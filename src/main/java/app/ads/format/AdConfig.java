package app.ads.format;

/**
 * Defaults of the ad settings that the remote config can override.
 */
public final class AdConfig {

    /** How long a loaded full-screen ad stays usable, in minutes: one hour, as the ad loaders keep it. */
    public static final int DEFAULT_INTERVAL_MINUTES = 60;

    private AdConfig() {
    }
}
