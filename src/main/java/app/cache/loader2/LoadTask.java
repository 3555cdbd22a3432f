/*
 * Looks up a cached result for a key in the disk cache. A hit is handed to the callback and put in
 * the in-memory cache. If no fresh data is found, the task falls back to a remote request.
 */
package app.cache.loader2;

import androidx.loader.content.drawable.III1l1Il11;

import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.cache.storage.DiskCache;

import org.json.JSONObject;

class LoadTask implements Runnable {

    final RemoteRequestBase loader;
    final String key;
    final JSONObject params;
    final boolean hasall;
    final JsonCallback2 listener;
    final int flag;
    final Map header;
    final CachePolicy mode;
    final boolean force;

    LoadTask(RemoteRequestBase loader, String key, JSONObject params, boolean hasall, JsonCallback2 listener, int flag, Map header, CachePolicy mode, boolean force) {
        this.loader = loader;
        this.key = key;
        this.params = params;
        this.hasall = hasall;
        this.listener = listener;
        this.flag = flag;
        this.header = header;
        this.mode = mode;
        this.force = force;
    }

    @Override
    public void run() {
        if (III1l1Il11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 9522)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // The digest is always built with CachePolicy.CACHED and 1, whatever mode is. The same
        // digest is later passed to requestRemote.
        String digest = loader.createDigest(key, CachePolicy.CACHED, 1, params);
        CacheResult result = null;
        Object obj = DiskCache.getInstance().get(loader.cacheKey(digest, key));

        // Anything that is not a CacheResult, null included, counts as a miss.
        if (obj instanceof CacheResult) {
            result = (CacheResult)obj;
        }

        // With hasall, a stored result is delivered and memory-cached even if it is expired or
        // holds no data.
        if (result != null && hasall) {

            if (listener != null) {
                listener.onSuccess(params,result);
            }

            loader.cache.put(key, result);
        }

        boolean done = false;
        // For example, when hasall is false and the result is fresh with data, it is delivered
        // once and no remote call is made. When hasall is true and the result is expired, it was
        // already delivered above and the remote request still runs.
        if (result != null && !result.isExpired() && result.getData() != null) {
            boolean deliver = true;
            if (hasall) { // handed on and kept above already
                deliver = false;
            }
            if (deliver) {
                if (listener != null) {
                    listener.onSuccess(params,result);
                }

                loader.cache.put(key, result);
            }
            done = true;
        }

        if (!done) {
            // The query is built from flag alone, with null as the first argument.
            JSONObject queryObj = loader.buildQuery(null, flag);
            loader.requestRemote(this.key, digest, header, queryObj, listener, mode, params, force);
        }

    }
}
