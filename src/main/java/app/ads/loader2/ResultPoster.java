/*
 * Moves JSON callback results for a ThemeHost onto the main thread through MainHandler. A success
 * wraps its CacheResult in a ResultApplier; a failure posts an EmptyResultTask and ignores its
 * code and payload. Guard checks around the failure path may throw, and checked exceptions leave
 * through rethrow.
 */
package app.ads.loader2;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.launcher.utils.MainHandler;

import java.net.UnknownServiceException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class ResultPoster implements JsonCallback2
{
    final ThemeHost owner;
    
    ResultPoster(final ThemeHost owner) {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(final JSONObject jsonObject, final Object o) {
        // The payload is cast to CacheResult before posting, so a payload of another type fails
        // here on the calling thread, not later in the posted task.
        this.postResult(jsonObject, (CacheResult)o);
    }
    
    @Override
    public void onFailure(final JSONObject jsonObject, final int n, final Object o) {
        try {
            if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2276)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            // The cast happens even though the payload is not used afterwards, so a failure
            // payload of another type still throws ClassCastException.
            this.postResultIndexed(jsonObject, n, (CacheResult)o);
            if (lIIIlI1III.IlIll1III1(1325283373L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public void postResult(final JSONObject jsonObject, final CacheResult cacheResult) {
        MainHandler.post(0, new ResultApplier(this, cacheResult));
    }
    
    public void postResultIndexed(final JSONObject jsonObject, final int n, final CacheResult cacheResult) throws UnrecoverableKeyException {
        // EmptyResultTask is queued before the guard check, so it still runs even when the guard
        // then throws.
        MainHandler.post(0, new EmptyResultTask(this));
        if (I1I11II1lI.IlIll11lI1(242804191L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
