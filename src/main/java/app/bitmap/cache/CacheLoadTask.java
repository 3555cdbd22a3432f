/*
 * Packages one cache load of a key, together with its callback, as a Runnable, and run forwards
 * the three values to ImageCache.load.
 */
package app.bitmap.cache;

import imaging.image.core.BitmapCallback;

class CacheLoadTask implements Runnable {

    final ImageCache cache;

    final String key;

    final BitmapCallback callback;

    CacheLoadTask( ImageCache cache,  String key,  BitmapCallback callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        cache.load(key, callback);
    }
}
