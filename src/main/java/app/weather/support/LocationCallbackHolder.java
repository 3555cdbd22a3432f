package app.weather.support;

/**
 * Lets a running location or weather request be stopped: once enabled (cancelled), the
 * requests that hold it stop reading and give up.
 */
public interface LocationCallbackHolder {
    boolean isEnabled();

    default boolean isCancelled() {
        return isEnabled();
    }

    default boolean isAborted() {
        return isEnabled();
    }
}
