/*
 * Keeps bitmaps in an Android LruCache that is bounded by bytes rather than by entry count, and
 * exposes it through the get and put methods of BitmapCache. sizeOf charges each entry its
 * bitmap's row bytes times its height. The constructor sets the limit to an eighth of the maximum
 * heap, so eviction starts once the summed sizes pass that budget. Checked exceptions raised
 * inside the methods are rethrown unchanged through sneakyThrow.
 */
package app.bitmap.cache;

import http.client.toolbox.BitmapCache;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.EOFException;
import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

public class BitmapLruCache extends LruCache<String, Bitmap> implements BitmapCache {

    @Override
    protected int sizeOf(String key, Bitmap value) {
        try {
            if (l11I11I11l.ll1lI1I1l1(241109049L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            int size = bitmapByteSize(key, value);
            if (IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 250969165L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: a bitmap 50 rows high with 400 row bytes, as for 100 ARGB_8888 pixels, counts as
     * 20000 bytes against the limit.
     */
    protected int bitmapByteSize(String key, Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public Bitmap getBitmap(String key) throws EOFException {
        // Returns null on a miss, and a hit marks the entry as most recently used.
        Bitmap bitmap = get(key);
        if (l1lIl1IIII.I1lIIlIl1l(555440430L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    @Override
    public void putBitmap(String key, Bitmap value) {
        try {
            if (lIIIlI1III.I1lIIlIl1l(8385)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Replaces any entry under the same key and may evict the least recently used entries
            // to stay under the byte budget.
            put(key, value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected BitmapLruCache() {
        super((int) (Runtime.getRuntime().maxMemory() / 8)); // an eighth of the heap, in bytes as sizeOf counts
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns, and its RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
