/*
 * Runnable that calls reset and then refresh on the same PushCache, handing refresh one
 * notification item and its bitmap.
 */
package app.push.bitmap;

import android.graphics.Bitmap;

class CacheRefreshTask implements Runnable {
    final PushCache cache;
    final NotificationItem item;
    final Bitmap bitmap;

    CacheRefreshTask(PushCache cache, NotificationItem item, Bitmap bitmap) {
        this.cache = cache;
        this.item = item;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        cache.reset();
        cache.refresh(item, bitmap);
    }
}
