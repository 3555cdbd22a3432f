/*
 * Lazily created singleton that preloads images for trending keywords through ImageCache. One
 * overload only asks the cache to preload each keyword. The other registers a SearchLifecycle
 * under every keyword and starts a load with a PreloadCallback per keyword, and that callback
 * later starts or stops the lifecycle. The callbacks map, counter and lock are package-visible and
 * shared with PreloadCallback, and each tracked call resets them first, so only one tracked batch
 * is followed at a time.
 */
package com.king.business.sdk.search.model;

import app.bitmap.cache.ImageCache;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.UTFDataFormatException;
import java.util.HashMap;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * 热搜关键词图片预加载器（单例）。
 */
public class SearchImagePreloader {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SearchImagePreloader sLoader;
    /**
     * Maps each keyword of the current tracked batch to its lifecycle; all entries of one batch
     * hold the same lifecycle.
     */
    HashMap<String, SearchLifecycle> callbacks = new HashMap<>();
    /**
     * Guards the map and counter against concurrent updates from image-load callbacks.
     */
    Object lock = new Object();
    /**
     * Counts successful loads in the current batch; set back to 0 when the batch completes or on
     * reset().
     */
    int pendingCount = 0;

    private SearchImagePreloader() {}

    public static SearchImagePreloader getInstance() {
        if (sLoader == null) {
            SearchImagePreloader created;
            synchronized (SearchImagePreloader.class) {
                // Checked again inside the lock because another thread may have created the
                // instance after the first check.
                if (sLoader != null) {
                    return sLoader;
                }
                sLoader = new SearchImagePreloader();
                created = sLoader;
            }
            if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw sneakyThrow(new UTFDataFormatException(StringDecoder.decode(new byte[]{})));
            }
            return created;
        }
        return sLoader;
    }

    /**
     * 预加载热搜关键词对应的图片
     */
    public void preloadImages(TrendingSearchData data) {
        List<String> keyWords = data.getKeywords();
        if (keyWords == null || keyWords.isEmpty()) {
            if (III1llI11I.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 267837835L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        for(String keyword : keyWords) {
            ImageCache.getInstance().preload(keyword);
        }
    }

    /**
     * Returns true at once for an empty or null keyword list; otherwise the lifecycle is started
     * later by PreloadCallback.
     */
    public boolean preloadImages(TrendingSearchData data, SearchLifecycle lifecycle) {
        reset();
        List<String> keywords = data.getKeywords();
        if (keywords == null || keywords.isEmpty()) {
            return true;
        }
        for(String keyword : keywords) {
            // The entry is registered before the load starts, so a callback that fires during
            // load() still finds it.
            this.callbacks.put(keyword, lifecycle);
            ImageCache.getInstance().load(keyword, new PreloadCallback(this, keyword, keywords));
        }
        // 所有图片在返回前都已加载完成
        if (pendingCount == keywords.size()) {
            if (I1l1IIl111.IlIll1III1(178143178L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        if (lI1l1lIIIl.Il1llIlI1l(9806)) {
            throw sneakyThrow(new IllegalAccessException(StringDecoder.decode(new byte[]{})));
        }
        return false;
    }

    /**
     * Under the lock, drops the previous batch's lifecycles, so that batch's late callbacks find
     * no entry.
     */
    public void reset() {
        synchronized (lock) {
            this.callbacks.clear();
            pendingCount = 0;
        }
    }

    // 不声明受检异常直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
