package app.ads.loader2;

import app.cache.loader2.CacheResult;

/** Hands a loaded list to the host of {@link JsonResultHandler} on the main thread. */
class ResultDeliveryTask implements Runnable {
    final JsonResultHandler handler;
    final CacheResult result;

    ResultDeliveryTask(JsonResultHandler handler, CacheResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        handler.host.onResult(result);
    }
}
