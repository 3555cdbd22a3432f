package app.settings.readers;

/** Reads the interval settings of a slot: mode, period, interval, timeout, limit, delay, offset and base. */
public interface IntervalSettings extends BaseReader {
    int readMode(int i);

    int readPeriod(int i);

    int readInterval(int i);

    int readTimeout(int i);

    int readLimit(int i);

    int readDelay(int i);

    int readOffset(int i);

    int readBase(int i);
}
