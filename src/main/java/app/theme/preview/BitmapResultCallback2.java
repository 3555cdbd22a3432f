/*
 * Adapts a generic result callback into a bitmap delivery. onResult casts the received object to a
 * Bitmap and hands it to deliver. deliver looks up the listener through a weak reference and
 * passes it the key paired with the bitmap. A null bitmap or a listener that has already been
 * garbage-collected leads to no onSuccess call. Any throwable raised inside onResult is rethrown
 * unchanged through rethrow, so checked exceptions leave it without being declared.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.core.widget.CoreWidgetCheckB;
import androidx.core.widget.PageCallback;
import androidx.loader.content.drawable.LoaderDrawableCheckA;

import java.io.NotActiveException;
import java.lang.ref.WeakReference;
import time.temporal.internal.TemporalGuardA;

import app.cache.loader2.JsonCallback2;
import app.net.dispatch.ResultCallback2;

import util.strings.text.StringDecoder;

class BitmapResultCallback2 implements ResultCallback2 {
    /**
     * Held weakly so a pending load does not keep the listener alive. It must refer to a
     * JsonCallback2, or the cast in deliver throws ClassCastException.
     */
    final WeakReference targetRef;
    final ImageKey key;
    final AdScheduler owner;

    BitmapResultCallback2(AdScheduler owner, WeakReference targetRef, ImageKey key) {
        this.owner = owner;
        this.targetRef = targetRef;
        this.key = key;
    }

    @Override
    public void onResult(Object o) {
        try {
            if (LoaderDrawableCheckA.isFlagged(StringDecoder.decode(new byte[]{}), 10754)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
            // A non-Bitmap result fails here with ClassCastException, while null passes the cast
            // and is filtered out in deliver.
            deliver((Bitmap) o);
            if (PageCallback.isFlagged(1241)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void deliver(Bitmap result) throws NotActiveException {
        JsonCallback2 cb = (JsonCallback2) targetRef.get();
        if (result != null && cb != null) {
            // The first argument is always null; the listener receives the request key and the
            // bitmap together as one Pair.
            cb.onSuccess(null, Pair.create(key, result));
            if (CoreWidgetCheckB.isFlagged(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } else if (TemporalGuardA.isFlagged(177963181L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
