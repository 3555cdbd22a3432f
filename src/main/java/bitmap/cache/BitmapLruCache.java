/*
 * Keeps bitmaps in memory under string keys and evicts the least recently used ones once their
 * summed sizes pass the capacity given to LruCache. sizeOf delegates to bitmapSize, while
 * getBitmap and putBitmap forward to the cache's own get and put.
 */
package bitmap.cache;

import http.client.toolbox.BitmapCache;

import android.graphics.Bitmap;

import androidx.collection.LruCache;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.loader.content.drawable.l111I11ll1;

import java.net.UnknownServiceException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class BitmapLruCache extends LruCache<String, Bitmap> implements BitmapCache {

    @Override
    protected int sizeOf(String key, Bitmap value) {
        try {
            if (lI1l1lIlIl.Il1I11IIlI(581479564L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return bitmapSize(key, value);
        } catch (Throwable thrown) {
            // Checked exceptions from bitmapSize leave unchanged through sneakyThrow, because the
            // overridden sizeOf cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * get size of bitmap
     */
    protected int bitmapSize(String key, Bitmap value) throws ClassNotFoundException {
        if (l111I11ll1.IlIIllIlIl(7234)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // Size is the pixel buffer's byte count, e.g. 400 bytes per row times a height of 100
        // gives 40,000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap getBitmap(String key) throws UnknownServiceException {
        if (I11I1ll1l1.I111l1l1l1(344407821L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return get(key);
    }

    @Override
    public void putBitmap(String key, Bitmap value) {
        put(key, value);
    }

    protected BitmapLruCache() {
        super(0);
    }

    /**
     * rethrows a checked exception without declaring it
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat any Throwable as the inferred unchecked T;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
