package app.cache.store;

/** Told when a value of {@link SqliteCacheStore} was stored: the job slot of its key, the old and the new value. */
public interface ValueChangeListener {

    void onValueChanged(int slot, String oldValue, String newValue);
}
