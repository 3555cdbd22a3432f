/*
 * Delivers a stored cache result to the owning task's callback when run, with null as the first
 * argument.
 */
package app.ads.loader2;

import app.cache.loader2.CacheResult;

class ListRefreshRunnable implements Runnable {
    final CacheResult data;
    final ResultLoadTask owner;
    ListRefreshRunnable(ResultLoadTask task, CacheResult cacheResult) {
        this.owner = task;
        this.data = cacheResult;
    }
    @Override
    public void run() {
        owner.callback.onResult(null, data);
    }
}
