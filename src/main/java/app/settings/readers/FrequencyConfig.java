package app.settings.readers;

/** Reads the frequency cap of a slot: whether it is on, the minimum use age, the interval and the daily limit. */
public interface FrequencyConfig extends BaseReader {
    int enabled(int slot);

    int minUseAgeMinutes(int slot);

    int intervalMinutes(int slot);

    int dailyLimit(int slot);
}
