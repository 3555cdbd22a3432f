/*
 * Runnable that hands a bitmap produced for a BitmapLoadTask2 to that task's memory cache, so the
 * delivery can be posted to another thread. Any Throwable raised while running, checked or not,
 * leaves run() unchanged rather than wrapped.
 */
package app.effects;

import android.graphics.Bitmap;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.loader.content.drawable.I1111IlIlI;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

class BitmapDeliveryTask2 implements Runnable {
    final BitmapLoadTask2 owner;
    final Bitmap bitmap;

    BitmapDeliveryTask2(BitmapLoadTask2 owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            if (I1111IlIlI.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // The owner and bitmap are fixed at construction, so each instance delivers exactly
            // one bitmap.
            owner.memoryCache.onBitmapLoaded(bitmap);
            if (IIIIlIll1l.I1lIIlIl1l(1773)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception passes out of run() unwrapped;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
