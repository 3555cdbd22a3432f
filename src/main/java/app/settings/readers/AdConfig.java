package app.settings.readers;

/** Reads the ad page settings: whether it is on, the start delay and the interval between shows, in minutes. */
public interface AdConfig extends BaseReader {
    boolean isEnabled();

    int startDelayMinutes();

    int showIntervalMinutes();
}
