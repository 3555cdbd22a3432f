package app.settings.readers;

/** Reads the prompt settings of a slot: its interval in seconds, its shown-count, and its min/max delay. */
public interface ItemInfo extends BaseReader {
    int getIntervalSeconds(int slot);

    int getCount(int slot);

    int getMinDelay(int slot);

    int getMaxDelay(int slot);
}
