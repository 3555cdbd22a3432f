package app.ads.loader2;

import app.cache.loader2.CacheResult;

/** Shows the page ResultRouter got on the list (posted to the main thread). */
class RouterSuccessTask implements Runnable {
    final ResultRouter router;
    final CacheResult result;

    RouterSuccessTask(ResultRouter router, CacheResult result) {
        this.router = router;
        this.result = result;
    }

    @Override
    public void run() {
        router.owner.showContentState();
        router.owner.setItems(result != null ? result.getItems() : null, false);
    }
}
