package app.feed.ui;

import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

/** Hands the day's cached feed page (or its absence) to the waiting callback, on the main thread. */
class CachedResultTask implements Runnable {
    final JsonCallback2 callback;
    final CacheResult result;
    final CacheManager owner;

    CachedResultTask(CacheLoadTask task, CacheResult result) {
        this.callback = task.callback;
        this.result = result;
        this.owner = task.owner;
    }

    CachedResultTask(JsonCallback2 callback, CacheResult result) {
        this.callback = callback;
        this.result = result;
        this.owner = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (owner != null) {
            owner.setResult(result);
        }
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onSuccess(null, result);
        } else {
            callback.onFailure(null, -1, null);
        }
    }
}
