package app.cache.data;

/**
 * Told the result of a config-entry request the home activity ran for it: the request's index (position)
 * and the entry it got, null when there was none (ResultDispatchTask, LoadCallback).
 */
public interface ResultCallback2 {

    void onResult(int index, CacheEntry result);
}
