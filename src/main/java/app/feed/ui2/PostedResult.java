package app.feed.ui2;

import app.cache.loader2.CacheResult;

/** Hands the loaded data of a {@link JsonResultHandler2} to its view, on the main thread. */
class PostedResult implements Runnable {
    final JsonResultHandler2 host;
    final CacheResult result;

    PostedResult(JsonResultHandler2 host, CacheResult result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public void run() {
        host.owner.onResult(result);
    }
}
