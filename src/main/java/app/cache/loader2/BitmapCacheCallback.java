/*
 * Handles the result of a bitmap load. A non-null bitmap is put into the shared static bitmapCache
 * under cacheKey, wrapped in a SoftReference. It is then passed as a (cacheKey, bitmap) pair to
 * the listener if that listener is still reachable. A null bitmap is neither cached nor delivered.
 */
package app.cache.loader2;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.lIIIlI1III;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class BitmapCacheCallback implements ResultCallback2 {

    final String cacheKey;
    /**
     * Weak, so a pending load does not keep the listener alive; once it is collected the bitmap is
     * still cached but not delivered.
     */
    final WeakReference<JsonCallback2> listenerRef;
    final RemoteRequestBase loader;

    BitmapCacheCallback(RemoteRequestBase loader, String cacheKey, WeakReference<JsonCallback2> listener) {
        this.loader = loader;
        this.cacheKey = cacheKey;
        this.listenerRef = listener;
    }

    @Override
    public void onResult(Object pair) {
        if (lIIIlI1III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 917344584L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // Unchecked cast: any non-Bitmap result throws ClassCastException here.
        Bitmap bitmap = (Bitmap) pair;
        deliverBitmap(bitmap);
    }

    public void deliverBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (RemoteRequestBase.bitmapCache != null) {
                // The soft reference lets the garbage collector reclaim the bitmap under memory
                // pressure, so a later lookup can find the key with an empty reference.
                RemoteRequestBase.bitmapCache.put(cacheKey, new SoftReference<Bitmap>(bitmap));
            }
            JsonCallback2 listener = listenerRef.get();
            if (listener != null) {
                // The first argument is null because bitmap loads carry no request data.
                listener.onSuccess(null, Pair.create(cacheKey, bitmap));
            }
            if (lI1l1lIlII.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 163918250L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
