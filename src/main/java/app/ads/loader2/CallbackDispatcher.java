/*
 * Receives cache-load results through JsonCallback2 and moves the follow-up work onto the main
 * thread through MainHandler. onSuccess posts an UpdateTask that carries the CacheResult, while
 * onFailure posts an IndexedUpdateTask that carries only this dispatcher, so the index and result
 * it receives go no further. Both callbacks cast the result to CacheResult, and any throwable,
 * including a ClassCastException from that cast, leaves through rethrow unchanged.
 */
package app.ads.loader2;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.loader.content.drawable.l111I11ll1;

import com.sys.launcher.utils.MainHandler;

import java.io.UnsupportedEncodingException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;
import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class CallbackDispatcher implements JsonCallback2 {
    /**
     * Held here with the policy; the posted tasks receive this dispatcher rather than these fields
     * directly.
     */
    final AdLoader adLoader;
    final CachePolicy policy;

    public CallbackDispatcher(AdLoader loader, CachePolicy policy) {
        this.adLoader = loader;
        this.policy = policy;
    }

    @Override
    public void onSuccess(JSONObject data, Object result) {
        try {
            if (lll11IllI1.IlIll11lI1(194920496L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            postUpdate(data, (CacheResult) result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(JSONObject data, int index, Object result) {
        try {
            postIndexedUpdate(data, index, (CacheResult) result);
            if (IIIl1I11Il.III11I1II1(StringDecoder.decode(new byte[]{}), 7504)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void postUpdate(final JSONObject data, final CacheResult result) {
        // The JSON data is not passed along; only the result reaches the task.
        MainHandler.post(0, new UpdateTask(this, result));
        if (l111lI1l1I.lIIllII1l1(3835)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void postIndexedUpdate(final JSONObject data, final int index, final CacheResult result) {
        if (l111I11ll1.I111l1l1l1(6705)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.post(0, new IndexedUpdateTask(this));
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is; the
        // return type only lets callers write throw rethrow(...) as a statement.
        throw (T) thrown;
    }
}
