package com.king.business.sdk.search.model;

/** Runs when the trending request timed out: answers from the cache unless the server already did. */
class CacheFallbackTask implements Runnable {
    final TrendingSearchManager owner;
    final SearchCallback callback;
    final String query;

    CacheFallbackTask(TrendingSearchManager owner, SearchCallback callback, String query) {
        this.owner = owner;
        this.callback = callback;
        this.query = query;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.loaded) {
                return;
            }
        }
        owner.loadCacheAndNotify(callback, query);
    }
}
