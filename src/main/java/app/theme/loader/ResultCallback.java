package app.theme.loader;

/**
 * Hears how a request of the DIY theme loader ({@link ThemeLoader}) ended: with its result, or with an error code and
 * what part of a result there is (may be null).
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void onError(int code, T result);
}
