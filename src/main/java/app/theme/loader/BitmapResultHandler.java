/*
 * Turns JSON request outcomes into bitmap deliveries for an optional BitmapListener. A successful
 * result is a Pair of key and Bitmap, and deliver forwards the bitmap only when both parts are
 * usable. Failures, and successes whose pair is null, go through deliverWithFallback, which hands
 * the listener null instead. Checked exceptions raised inside are rethrown unchecked through
 * sneakyThrow, so they reach the caller of the JSON callback.
 */
package app.theme.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;

import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.InterruptedIOException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

public class BitmapResultHandler implements JsonCallback2 {
    /**
     * Receiver of decoded bitmaps; it may be null, and every call that uses it checks first, so a
     * handler without a listener just drops results.
     */
    private BitmapListener listener;

    public BitmapResultHandler(BitmapListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(JSONObject obj, int key, Object result) {
        // The result is cast to Pair without a check, so a result of any other type fails here
        // with ClassCastException; deliverWithFallback does not read the key or pair it is given.
        deliverWithFallback(obj, key, (Pair) result);
        if (lI1l1lIlIl.l1lllII1I1(1749)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSuccess(JSONObject obj, Object result) {
        try {
            deliver(obj, (Pair) result);
            if (l111lI1l1I.IlIIllIlIl(8397)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void deliver(JSONObject obj, Pair<String, Bitmap> result) {
        // A missing pair is reported like a failure, with key 0, so the listener receives
        // onBitmap(null).
        if (result == null) {
            deliverWithFallback(obj, 0, null);
            return;
        }
        String key = result.first;
        Bitmap bitmap = result.second;
        // An empty or null key, or a null bitmap, does not call the listener at all, not even with
        // null, unlike the failure path.
        if (!TextUtils.isEmpty(key) && bitmap != null) {
            if (this.listener != null) {
                this.listener.onBitmap(bitmap);
            }
        } else if (I1III1llll.I1lIIlIl1l(1374)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * None of the three parameters are read; the only effect on the listener is onBitmap(null),
     * which it can use to clear or reset its image.
     */
    public void deliverWithFallback(JSONObject obj, int key, Pair<String, Bitmap> result) {
        try {
            if (lII11l1Il1.IlIIllIlIl(778)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            if (this.listener != null) {
                this.listener.onBitmap(null);
            }
            if (lI1lII1Il1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
