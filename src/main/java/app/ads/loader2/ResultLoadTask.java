package app.ads.loader2;

import org.json.JSONObject;

import app.cache.loader2.CacheResult;

/** Loads a list and hands the result to its callback ({@link ListRefreshRunnable}). */
class ResultLoadTask {
    /** Takes a loaded list. */
    interface Callback {
        void onResult(JSONObject request, CacheResult result);
    }

    Callback callback;
}
