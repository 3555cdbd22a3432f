/*
 * Receives JSON-keyed loader results and paints the delivered BitmapHolder's bitmap onto one
 * ScaledBitmapView. Failures go to skipResult, which does nothing, so the view keeps what it
 * showed. Both callbacks cast the untyped result, so a result of any other type throws
 * ClassCastException.
 */
package app.ads.loader2;

import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.loader.content.drawable.lIIIlI1III;

import app.cache.loader2.JsonCallback2;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class BitmapResultCallback implements JsonCallback2 {
    final PreviewPagerAdapter owner;
    final ScaledBitmapView target;

    /**
     * The target may be null, and applyBitmap then ignores every result.
     */
    BitmapResultCallback(PreviewPagerAdapter owner, ScaledBitmapView target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onFailure(JSONObject request, int code, Object result) {
        try {
            if (lIIIlI1III.llIlIIlIII(1543647329L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            skipResult(request, code, (BitmapHolder) result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onSuccess(JSONObject request, Object result) {
        applyBitmap(request, (BitmapHolder) result);
        if (l1IIlII11I.Il1llIlI1l(584567408L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void applyBitmap(JSONObject encodedDrawableId, BitmapHolder holder) {
        // A null target or holder leaves the view unchanged. The holder's bitmap itself is passed
        // on without a null check.
        if (target != null && holder != null) {
            target.setBitmap(holder.bitmap);
        }
    }

    public void skipResult(JSONObject encodedDrawableId, int downloadTimeOutTimes, BitmapHolder result) {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the original Throwable escapes
        // unchanged. The return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
