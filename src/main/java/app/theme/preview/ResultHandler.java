/*
 * Receives cache-backed JSON callbacks and pushes each CacheResult into the owning ItemAdapter2.
 * Success and failure take the same path: clear the owner's loading flag, decide whether the
 * result differs from the one the owner holds, store it, then call update with the result's data
 * and that flag. The data passed is null when the result is null. The owner's cacheResult field is
 * the state carried from one callback to the next.
 */
package app.theme.preview;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintCheckC;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.loader.content.drawable.LoaderCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckE;

import java.security.DigestException;

import util.strings.text.StringDecoder;

import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class ResultHandler implements JsonCallback2 {

    final ItemAdapter2 owner;
    private CachePolicy callback;

    public ResultHandler(ItemAdapter2 adapter, CachePolicy policy) {
        owner = adapter;
        callback = policy;
    }

    @Override
    public void onFailure(JSONObject jsonObject, int index, Object result) {
        try {
            if (ConstraintLayoutCheck.isActive(StringDecoder.decode(new byte[]{}), 3121)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            // The result must be a CacheResult; any other type throws ClassCastException, which
            // the catch rethrows unchanged.
            handleResultAt(jsonObject, index, (CacheResult) result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject, Object result) {
        handleResult(jsonObject, (CacheResult) result);
    }

    public void handleResult(JSONObject jsonObject, CacheResult result) {
        owner.loading = false;
        // Must be computed before the next line overwrites cacheResult. It is false only when both
        // ids are equal and the new one is non-empty: a stored id of "a" with a new id of "a"
        // gives false, while a new id of "b", an empty id, a null result or no stored result gives
        // true.
        boolean t = owner.cacheResult == null || result == null || TextUtils.isEmpty(result.getId()) || !result.getId().equals(owner.cacheResult.getId());
        owner.cacheResult = result;
        owner.update(result == null ? null : result.getData(), t);
        if (LoaderDrawableCheckE.isActive(8223)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void handleResultAt(JSONObject jsonObject, int index, CacheResult result) {
        if (LoaderCheck.isActive(199626159L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        owner.loading = false;
        // Same new-or-same check as in handleResult, read against the previous result before it is
        // replaced.
        boolean t = owner.cacheResult == null || result == null || TextUtils.isEmpty(result.getId()) || !result.getId().equals(owner.cacheResult.getId());
        owner.cacheResult = result;
        owner.update(result == null ? null : result.getData(), t);
        if (ConstraintCheckC.isActive(2329)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
