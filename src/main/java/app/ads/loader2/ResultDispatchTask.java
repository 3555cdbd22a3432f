/*
 * Looks up a key in the shared DiskCache and, when a usable CacheResult is stored there, passes it
 * to the callback and copies it into the owner's in-memory cache.
 */
package app.ads.loader2;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;

import app.cache.storage.DiskCache;

import org.json.JSONObject;

class ResultDispatchTask implements Runnable {
    final ThemeDataManager owner;
    final JsonCallback2 callback;
    final JSONObject json;
    final String key;
    final boolean refresh;
    
    ResultDispatchTask(ThemeDataManager owner, String key, boolean refresh, JsonCallback2 callback, JSONObject json) {
        this.owner = owner;
        this.key = key;
        this.refresh = refresh;
        this.callback = callback;
        this.json = json;
    }
    
    @Override
    public void run() {
        CacheResult cacheResult = null;
        Object obj = DiskCache.getInstance().get(this.key);
        if (obj instanceof CacheResult) {
            cacheResult = (CacheResult) obj;
        }
        // Usable means not expired, or expired with refresh set. For example, an expired entry
        // with refresh false is dropped: the callback is not called and the memory cache is not
        // filled.
        if (cacheResult != null && (!cacheResult.isExpired() || (cacheResult.isExpired() && this.refresh))) {
            if (this.callback != null) {
                this.callback.onSuccess(this.json, cacheResult);
            }
            this.owner.getCache().put(this.key, cacheResult);
        }
    }
}
