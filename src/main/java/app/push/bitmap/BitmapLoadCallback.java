/*
 * Receives the bitmap loaded for one notification item and posts a DeferredCacheStoreTask to the
 * main thread, which stores that bitmap with the item in the push manager's cache.
 */
package app.push.bitmap;

import android.graphics.Bitmap;

import com.king.business.sdk.utils.MainThreadUtils;

import app.net.dispatch.ResultCallback2;

class BitmapLoadCallback implements ResultCallback2<Bitmap> {
    final PushManager manager;
    final NotificationItem item;

    BitmapLoadCallback(PushManager manager, NotificationItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        MainThreadUtils.postToMain(new DeferredCacheStoreTask(this, bitmap));
    }
}
