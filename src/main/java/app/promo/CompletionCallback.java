package app.promo;

import java.util.ArrayList;

import app.launcher.internal.CacheEntry;

/**
 * Counts the items of UpdateScanner's batch as their checks end (state 1: the item's resource is ready, 2: it
 * is not); an item whose resource is not ready leaves the batch. When the last one ends, the scanner's listener
 * gets the items left.
 */
class CompletionCallback {
    static final int READY = 1;
    static final int FAILED = 2;

    final UpdateScanner owner;

    CompletionCallback(UpdateScanner owner) {
        this.owner = owner;
    }

    void onTaskDone(CacheEntry ad, int state) {
        ArrayList<CacheEntry> ready = null;
        synchronized (owner.lock) {
            if (state != READY && owner.pending != null) {
                owner.pending.remove(ad);
            }
            owner.pendingCount--;
            if (owner.pendingCount == 0 && owner.pending != null) {
                ready = new ArrayList<>(owner.pending);
            }
        }
        if (ready != null && owner.callback != null) {
            owner.callback.onBatchDone(ready);
        }
    }
}
