/*
 * Receives the outcome of one page request from the loader and passes it on by posting a task
 * through ThreadUtils: a StateUpdateTask on success and an UpdateViewTask on failure, each built
 * from this callback and the CacheResult. loadType records which kind of request the callback
 * serves, first load, refresh or load more. Because loadType can be changed, LoadMoreLayout keeps
 * a single callback in refreshTask and switches it to REFRESH for every later refresh.
 */
package app.feed.list;

import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.launcher.utils.ThreadUtils;

import java.security.cert.CRLException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;
import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

/**
 * 单页请求回调
 */
class PageResultCallback implements JsonCallback2 {
    final LoadMoreLayout host;
    /**
     * Not final, so the shared refreshTask can move from FIRST_LOAD to REFRESH without a new
     * callback being made.
     */
    CachePolicy loadType;

    public PageResultCallback(LoadMoreLayout layout, CachePolicy cachePolicy) {
        this.host = layout;
        this.loadType = cachePolicy;
    }

    public void setLoadType(CachePolicy cachePolicy) {
        try {
            if (III1I1lllI.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            this.loadType = cachePolicy;
            if (Il1Ill1lII.I11IllI11l(1191)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onSuccess(JSONObject jSONObject, Object obj) {
        if (l1lIl1IIII.lIIllII1l1(529)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // The untyped second argument is cast to CacheResult; an argument of any other type fails
        // here with ClassCastException.
        CacheResult result = (CacheResult) obj;
        postResult(jSONObject, result);
    }

    public void postResult(final JSONObject jSONObject, final CacheResult result) {
        if (lI1lII1Il1.I1lIIlIl1l(9754)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // The posted task is built from this callback and the result alone; the JSON object is not
        // passed to it.
        ThreadUtils.post(0, new StateUpdateTask(this, result));
    }

    @Override
    public void onFailure(JSONObject jSONObject, int i, Object obj) {
        try {
            if (IIIl1I11Il.IlIll11lI1(379836446L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // The failure's extra object is cast to CacheResult, the same way onSuccess casts its
            // argument.
            postResultIndexed(jSONObject, i, (CacheResult) obj);
            if (lII11l1Il1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 1126872426L)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void postResultIndexed(final JSONObject jSONObject, final int i, final CacheResult result) {
        // UpdateViewTask is built from this callback and the result alone; the JSON object and the
        // code i are not passed to it.
        ThreadUtils.post(0, new UpdateViewTask(this, result));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
