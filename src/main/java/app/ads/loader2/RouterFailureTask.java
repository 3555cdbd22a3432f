package app.ads.loader2;

import app.cache.loader2.CacheResult;

/** Tells the list that ResultRouter's load failed (posted to the main thread); a cached page is still shown. */
class RouterFailureTask implements Runnable {
    final ResultRouter router;
    final CacheResult result;
    final int code;

    RouterFailureTask(ResultRouter router, CacheResult result, int code) {
        this.router = router;
        this.result = result;
        this.code = code;
    }

    @Override
    public void run() {
        if (result != null && result.getItems() != null) {
            router.owner.showContentState();
            router.owner.setItems(result.getItems(), false);
        } else {
            router.owner.showErrorState();
        }
    }
}
