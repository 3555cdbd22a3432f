package app.net.dispatch;

import java.io.InputStream;

/** A store of cached responses, keyed by the request's cache key. */
public interface Cache {

    /** The entry for the key, or null; withData false leaves the body out (only the header is read). */
    BitmapBytes get(String key, boolean withData);

    /** Stores an entry; its body is entry.data, or read from in when in is given. */
    void put(String key, BitmapBytes entry, InputStream in);

    /** Prepares the cache (reads what is on disk); called on a worker thread. */
    void initialize();

    /** Empties the cache. */
    void clear();
}
