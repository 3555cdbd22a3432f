package app.cache;

/** A cache of values by key (the memory caches of this package, such as {@link BitmapStore}). */
public interface KeyValueCache<K, V> {
}
