/*
 * Holds byte arrays in an Android LruCache keyed by String and weighs each entry by its length, so
 * the maxSize given to the constructor is a total byte budget rather than an entry count. sizeOf
 * delegates to entrySize, which subclasses may override, and rethrows anything raised there
 * through sneakyThrow without wrapping it. The ImageCache passed in is kept in a package-visible
 * field.
 */
package app.ui.widget3;

import android.util.LruCache;

import androidx.collection.util.core.lII11l1Il1;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

class BytesLruCache extends LruCache<String, byte[]> {

    final ImageCache cache;

    /**
     * maxSize uses the same unit that sizeOf returns, bytes; for example 4 * 1024 * 1024 caps the
     * cached arrays at four megabytes in total.
     */
    BytesLruCache(ImageCache c, int maxSize) {
        super(maxSize);
        cache = c;
    }

    /**
     * LruCache calls this on every put and removal to keep its running total, so the result must
     * be non-negative and must not change while the entry stays cached.
     */
    @Override protected int sizeOf(String key, byte[] value) {
        try {
            int size = entrySize(key, value);
            if (lI1lII1Il1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    protected int entrySize(String key, byte[] value) {
        if (lII11l1Il1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 1080553130L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // A 3000-byte image counts as 3000 toward maxSize.
        return value.length;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
