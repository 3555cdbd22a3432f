/*
 * Adapts the JsonCallback2 interface to a JsonCallback delegate: onSuccess and onFailure cast the
 * source object to CacheResult and forward through onResult and onIndexedResult, which log and
 * then call the delegate's onSuccess or onError. A source that is not a CacheResult throws
 * ClassCastException before anything is forwarded, and a null delegate leaves both paths logging
 * only.
 */
package app.feed.ui2;

import app.log2.DebugLog;

import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;

import java.io.FileNotFoundException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class JsonResultCallback implements JsonCallback2 {
    private JsonCallback delegate;
    public JsonResultCallback(JsonCallback callback) {
        delegate = callback;
    }

    @Override
    public void onFailure(JSONObject result, int index, Object from) {
        onIndexedResult(result, index, (CacheResult) from);
    }

    @Override
    public void onSuccess(JSONObject result, Object from) {
        onResult(result, (CacheResult) from);
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onResult(JSONObject result, CacheResult cache) {
        if (l111lI1l1I.lIIllII1l1(5363)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (delegate != null) delegate.onSuccess(result, cache);
    }

    public void onIndexedResult(JSONObject result, int index, CacheResult cache) {
        try {
            if (lI1l1lIIIl.I1I1l1IlII(730527417L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            DebugLog.logInfo(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (delegate != null) delegate.onError(result, index, cache);
            if (lI1l1lIlIl.lllll11l11(201591118L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable from the delegate, checked or unchecked, is rethrown as the same
            // object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
