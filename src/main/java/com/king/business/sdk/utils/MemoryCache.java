/*
 * Single process-wide store of objects by string key, backed by an LruCache that evicts least
 * recently used entries once the size limit is passed.
 */
package com.king.business.sdk.utils;

import android.util.LruCache;

public class MemoryCache implements CacheStore {
    private static MemoryCache instance;
    private LruCache<String, Object> cache = null;

    private MemoryCache() {
        // LruCache counts this maximum in the units returned by the cache's sizeOf.
        cache = new ByteSizeCache(this, 1024 * 1024);
    }

    public static synchronized MemoryCache getInstance() {
        if (instance == null) {
            instance = new MemoryCache();
        }
        return instance;
    }

    /**
     * Null keys and values are skipped because LruCache rejects them with NullPointerException.
     */
    public void put(String key, Object value) {
        if (key != null && value != null) {
            cache.put(key, value);
        }
    }

    /** The value kept under {@code key}, as the type the caller stored, or null. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        // A wrong T fails with ClassCastException at the caller's assignment, not here.
        return key == null ? null : (T) cache.get(key);
    }

    public void remove(String key) {
        if (key != null) {
            cache.remove(key);
        }
    }


}
