package com.king.business.sdk.utils;

import android.util.LruCache;

public class MemoryCache implements CacheStore {
    private static MemoryCache instance;
    private LruCache<String, Object> cache = null;

    private MemoryCache() {
        cache = new ByteSizeCache(this, 1024 * 1024);
    }


}
