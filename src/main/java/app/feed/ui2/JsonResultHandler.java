/*
 * Moves the results of a JsonCallback2 request onto the UI thread for a SearchHelper. Success
 * posts a ResultRunnable carrying the CacheResult, and failure posts a StatusRunnable carrying the
 * HTTP code, both through MainHandler.runOnUi. In neither path is the JSON object passed on.
 */
package app.feed.ui2;

import app.log2.AppLog;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.l1I1l11111_2;

import com.sys.launcher.utils.MainHandler;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;

import org.json.JSONObject;

class JsonResultHandler implements JsonCallback2 {
    final SearchHelper helper;

    JsonResultHandler(SearchHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onFailure(JSONObject json, int httpCode, Object result) {
        // The untyped result is cast to CacheResult, so anything other than a CacheResult or null
        // fails here with ClassCastException.
        onResultAt(json, httpCode, (CacheResult) result);
    }

    @Override
    public void onSuccess(JSONObject data, Object result) {
        onResult(data, (CacheResult) result);
        if (IIllII1Il1.Il1llIlI1l(371974995L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onResult(JSONObject data, CacheResult result) {
        AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        MainHandler.runOnUi(new ResultRunnable(this, result));
    }

    public void onResultAt(JSONObject json, int httpCode, CacheResult cacheResult) {
        try {
            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + httpCode);
            MainHandler.runOnUi(new StatusRunnable(this, httpCode));
            if (l1I1l11111_2.III11I1II1(812783388L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // Any caught throwable, checked or not, is rethrown as is.
            throw sneakyThrow(error);
        }
    }

    // 不声明即抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The declared return
        // value is never produced and only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
