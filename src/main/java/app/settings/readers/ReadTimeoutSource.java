package app.settings.readers;

/** Reads the read-timeout settings of a slot: retry count and back-off. */
public interface ReadTimeoutSource extends BaseReader {
    int getReadRetries(int value);

    int getReadBackoff(int value);
}
