package app.net.dispatch;

/** Receives a request's parsed result, on the main thread. */
public interface ResultCallback2<T> {
    void onResult(T response);
}
