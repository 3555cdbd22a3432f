/*
 * Bitmap memory cache whose LRU limit counts pixel bytes rather than entries; lookups and stores
 * go straight to LruCache.
 */
package app.bitmap.io;

import http.client.toolbox.BitmapCache;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> implements BitmapCache {

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Row bytes times height gives the byte footprint, e.g. a 100x50 ARGB_8888 bitmap counts
        // 400 * 50 = 20000, so maxSize is in bytes.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap getBitmap(String key) {
        return get(key);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }
}
