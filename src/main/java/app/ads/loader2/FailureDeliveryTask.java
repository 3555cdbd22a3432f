package app.ads.loader2;

import app.cache.loader2.CacheResult;

/** Tells the host of {@link JsonResultHandler} on the main thread that its list did not load. */
class FailureDeliveryTask implements Runnable {
    final JsonResultHandler handler;
    final CacheResult result;

    FailureDeliveryTask(JsonResultHandler handler, CacheResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        handler.host.onFailed(result);
    }
}
