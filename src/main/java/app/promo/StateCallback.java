package app.promo;

import app.cache6.BitmapHolder;
import app.cache6.ImageCallback;
import app.launcher.internal.CacheEntry;

/** Ends an item's check in UpdateScanner when its resource has loaded (ready) or failed. */
class StateCallback implements ImageCallback {
    final UpdateScanner owner;
    final CompletionCallback callback;
    final CacheEntry ad;

    StateCallback(UpdateScanner owner, CompletionCallback callback, CacheEntry ad) {
        this.owner = owner;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onLoaded(BitmapHolder bitmap) {
        callback.onTaskDone(ad, bitmap != null ? CompletionCallback.READY : CompletionCallback.FAILED);
    }
}
