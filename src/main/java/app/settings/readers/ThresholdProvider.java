package app.settings.readers;

/** Reads one threshold value. */
public interface ThresholdProvider extends BaseReader {
    int getThreshold();
}
