package app.net.dispatch;

/** Receives a request's error, on the main thread. */
public interface ImageRequestListener {
    void onError(RetryException error);
}
