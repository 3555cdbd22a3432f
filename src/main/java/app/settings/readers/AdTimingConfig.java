package app.settings.readers;

/** Reads the ad timing of a slot: the minimum use age in minutes and the cool-down in seconds. */
public interface AdTimingConfig extends BaseReader {
    int getMinAgeMinutes(int slot);

    long getCooldownSeconds(int slot);
}
