/*
 * Wraps an LruCache of bitmaps behind the KeyValueCache interface. clearCache empties the wrapped
 * cache, and toString reports its description.
 */
package app.cache;

import android.graphics.Bitmap;

import androidx.collection.LruCache;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

public class BitmapStore implements KeyValueCache<String, Bitmap> {
    public static final String EMPTY = "";
    /**
     * clearCache dereferences this field without a null check, so it must be set before that call.
     * toString tolerates a null field.
     */
    private LruCache<String, Bitmap> cache;

    public void clearCache() {
        // evictAll removes every entry and reports each one through entryRemoved with evicted set
        // to true.
        this.cache.evictAll();
    }

    @Override
    public String toString() {
        try {
            LruCache<String, Bitmap> lruCache = this.cache;
            // The field is read once into a local, so the null check and the call see the same
            // reference.
            String result = lruCache != null ? lruCache.toString() : StringDecoder.decode(new byte[]{});
            if (IIlII1IIll.IlIll11lI1(222977795L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
