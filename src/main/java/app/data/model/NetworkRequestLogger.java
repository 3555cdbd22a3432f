package app.data.model;

/**
 * The serializer a {@link app.prefs.store5.PreferenceStoreBuilder} is configured with; it carries
 * the time (milliseconds) from which the ad impression period is counted.
 */
public class NetworkRequestLogger {

    private final long checkTime;

    public NetworkRequestLogger(long checkTime) {
        this.checkTime = checkTime;
    }

    /** The start of the current counting period, in milliseconds. */
    public long getCheckTime() {
        return checkTime;
    }
}
