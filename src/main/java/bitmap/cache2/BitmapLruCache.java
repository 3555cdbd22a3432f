/*
 * Caches bitmaps by string key in an LRU map and weighs each bitmap by the bytes of its pixel rows
 * rather than counting entries. The BitmapCache reads and writes go straight to LruCache get and
 * put. LruCache then calls sizeOf to charge each entry against the maximum size passed to the
 * superclass constructor.
 */
package bitmap.cache2;

import http.client.toolbox.BitmapCache;

import android.graphics.Bitmap;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.LruCache;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

public class BitmapLruCache extends LruCache<String, Bitmap> implements BitmapCache {

    @Override
    protected int sizeOf(String key, Bitmap value) {
        try {
            // The weight comes from computeSize, which subclasses may override because it is
            // protected.
            final int size = computeSize(key, value);
            if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 174749638L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } catch (final Throwable e) {
            throw raise(e);
        }
    }

    protected int computeSize(final String key, final Bitmap bitmap) {
        // Bytes per row times row count. For example, a bitmap 100 rows high with 400 bytes per
        // row weighs 40000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public Bitmap getBitmap(final String key) {
        return get(key);
    }

    @Override
    public void putBitmap(final String key, final Bitmap bitmap) throws InvalidObjectException {
        put(key, bitmap);
        if (l1lIl1IIII.I111l1l1l1(1993)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }

    protected BitmapLruCache() {
        super(0);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException raise(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
