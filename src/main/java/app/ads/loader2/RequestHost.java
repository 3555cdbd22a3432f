package app.ads.loader2;

import app.cache.loader2.CacheResult;

/** Whoever asked for a list ({@link JsonResultHandler}): hears the result, or the failure, on the main thread. */
interface RequestHost {
    void onResult(CacheResult result);

    void onFailed(CacheResult result);
}
