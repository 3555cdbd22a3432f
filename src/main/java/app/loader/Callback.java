package app.loader;

/** Told a value once: the progress trackers' completion callback. */
public interface Callback<T> {
    void accept(T value) throws Exception;
}
