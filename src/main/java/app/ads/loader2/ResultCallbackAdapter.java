/*
 * Turns cache-loader results for a ListLoader into work posted on the main handler. A ListResult
 * with at least one item goes to a ListResultRunnable. Failures, null results, null or empty item
 * lists and any other result type all go to postResult, which posts a PositionNotifier carrying
 * the code. That code is the failure's own code, or 0 on every path from dispatchResult.
 */
package app.ads.loader2;

import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;
import app.log2.AppLog;

import androidx.collection.util.core.l1II1l11Il;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;

import com.sys.launcher.utils.MainHandler;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class ResultCallbackAdapter implements JsonCallback2 {
    final ListLoader owner;

    public ResultCallbackAdapter(ListLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(JSONObject request, int code, Object result) {
        // The result is cast but then ignored by postResult; only the code travels on.
        postResult(request, code, (CacheResult) result);
        if (IIlII1IIll.IlIIllIlIl(760164696L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSuccess(JSONObject request, Object result) {
        dispatchResult(request, (CacheResult) result);
    }

    public void dispatchResult(JSONObject request, final CacheResult result) {
        // A null result is reported with code 0.
        if (result == null) {
            postResult(request, 0, null);
            if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{})))
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            return;
        }
        if (result instanceof ListResult) {
            ListResult listResult = (ListResult) result;
            // A size of zero or less counts the same as a missing list.
            if (listResult.getItems() == null || listResult.getItems().size() <= 0) {
                postResult(request, 0, null);
                return;
            }
            final ListResult listResult2 = listResult;
            // A delay of 0 posts without waiting; listResult2 is only a final alias for capture.
            MainHandler.post(0, new ListResultRunnable(this, listResult2));
            return;
        }
        // Any other CacheResult subtype is logged and reported as code 0.
        AppLog.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        postResult(request, 0, null);
    }

    /**
     * The parameter and result arguments are unused; only the code reaches the PositionNotifier.
     */
    public void postResult(JSONObject parameter, int code, final CacheResult result) {
        try {
            final int i = code;
            MainHandler.post(0, new PositionNotifier(this, i));
            if(l1II1l11Il.I11IllI11l(458791769L)) throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
