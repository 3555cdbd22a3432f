package app.settings.readers;

/** Reads per-position limits: whether a position is on, its limit and its duration. */
public interface LimitReader extends BaseReader {
    boolean isEnabled(int position);

    int getLimit(int position);

    int getDuration(int position);
}
