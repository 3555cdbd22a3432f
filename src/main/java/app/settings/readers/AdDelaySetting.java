package app.settings.readers;

/** Reads the delay between ad loads, in seconds. */
public interface AdDelaySetting extends BaseReader {
    int getDelaySeconds();
}
