/*
 * Turns cache-load callbacks into main-thread work: a success posts a SuccessTask carrying the
 * cache result, and a failure logs the policy's name and posts a PagerRefreshRunnable.
 */
package app.theme.preview;

import android.util.Log;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

import org.json.JSONObject;

class CallbackDispatcher implements JsonCallback2<CacheResult> {

    /**
     * Both posted tasks receive this dispatcher, so they reach the owner and the policy through
     * these fields.
     */
    final BitmapSource owner;
    final CachePolicy source;

    public CallbackDispatcher(BitmapSource owner, CachePolicy source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onSuccess(JSONObject response, final CacheResult cacheResult) {
        MainHandler.post(0, new SuccessTask(this, cacheResult));
    }

    @Override
    public void onFailure(JSONObject response, int code, CacheResult cacheResult) {
        // Only the policy's name() is logged; the response, code and cache result are not used
        // here.
        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + source.name());
        MainHandler.post(0, new PagerRefreshRunnable(this));
    }
}
