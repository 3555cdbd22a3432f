/*
 * Stores the bitmap that BitmapLoadCallback received in the push manager's cache, paired with that
 * callback's item, once posted to the main thread.
 */
package app.push.bitmap;

import android.graphics.Bitmap;

import androidx.collection.util.core.Il1llII1ll;

import util.strings.text.StringDecoder;

class DeferredCacheStoreTask implements Runnable {
    final BitmapLoadCallback manager;
    final Bitmap bitmap;

    DeferredCacheStoreTask(BitmapLoadCallback manager, Bitmap bitmap) {
        this.manager = manager;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // The field named manager holds the callback, so manager.manager is the PushManager; while
        // it is suspended the bitmap is dropped.
        if (!manager.manager.suspended) {
            try {
                manager.manager.cache.store(manager.item, bitmap);
            }
            catch(Exception e) {
                // Failures while storing are printed and swallowed, so they do not escape the
                // posted task.
                e.printStackTrace();
            }
            catch(Error e) {
                e.printStackTrace();
            }
        }
    }
}
