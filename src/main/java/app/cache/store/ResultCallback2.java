package app.cache.store;

/** Told the outcome of {@link BindingStatus#attach(String, ResultCallback2)}: the binding's port and whether it succeeded. */
public interface ResultCallback2 {

    void onResult(int port, boolean success);
}
