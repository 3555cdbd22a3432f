/*
 * Moves JSON request callbacks onto the main thread through MainHandler.post. A success that
 * carries a non-null CacheResult is wrapped in a ResultDeliveryTask. A null result is rerouted
 * through onFailure, which wraps the result in a FailureDeliveryTask. Each task is given this
 * handler, which holds the host and the callback.
 */
package app.ads.loader2;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.lIll11Illl;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

import org.json.JSONObject;

class JsonResultHandler implements JsonCallback2<CacheResult> {
    final RequestHost host;
    CachePolicy callback;

    public JsonResultHandler(RequestHost host, CachePolicy callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject rawResponse, CacheResult cacheResult) {
        if (cacheResult == null) {
            // A success with no parsed result becomes a failure with code 0 and a null result, so
            // the success task is only ever posted with a non-null result.
            onFailure(rawResponse, 0, null);
            if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 242103313L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            // Returning here keeps the null result from also being posted as a success.
            return;
        }

        MainHandler.post(0, new ResultDeliveryTask(this, cacheResult));
    }

    @Override
    public void onFailure(final JSONObject rawResponse,
                              final int code,
                              final CacheResult cacheResult) {
        try {
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6995)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            MainHandler.post(0, new FailureDeliveryTask(this, cacheResult));
        } catch (Throwable thrown) {
            // Any Throwable, including the checked IllegalAccessException above, is rethrown
            // unchanged without this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
