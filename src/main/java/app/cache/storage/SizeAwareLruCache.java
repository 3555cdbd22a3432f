/*
 * Gives each cache entry a cost, so the LruCache capacity set by MemoryImageCache limits real size
 * rather than the entry count. Bitmaps cost their pixel byte count, ForecastItem and LocationInfo
 * report their own sizes, and any other value falls back to the LruCache default. The stored
 * MemoryImageCache reference is never read here.
 */
package app.cache.storage;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.III1I1lllI;

import app.location.LocationInfo;
import app.weather.location.ForecastItem;

import java.io.Serializable;
import java.security.AccessControlException;
import java.security.UnrecoverableEntryException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class SizeAwareLruCache extends LruCache<String, Object> {
    final MemoryImageCache cache;

    SizeAwareLruCache(MemoryImageCache cache, int size) {
        super(size);
        this.cache = cache;
    }

    /**
     * LruCache calls this when an entry is added and again when it is removed. The result for an
     * entry must not change while it is cached, and a negative result makes LruCache throw
     * IllegalStateException.
     */
    @Override
    protected int sizeOf(String key, Object value) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2029)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            if (value instanceof Bitmap) {
                // For example, a 100x100 ARGB_8888 bitmap counts as 40000 bytes.
                return ((Bitmap) value).getByteCount();
            }
            if (value instanceof ForecastItem) {
                int size = ((ForecastItem) value).size();
                if (Ill11l1I1I.I111l1l1l1(8063)) {
                    throw new TimeoutException(StringDecoder.decode(new byte[]{}));
                }
                return size;
            }
            if (value instanceof LocationInfo) {
                return ((LocationInfo) value).sumLengths();
            }
            if (value instanceof Serializable) {
            }
            // The LruCache default returns 1, so each other value counts as a single unit against
            // the 1048576 limit.
            int size = super.sizeOf(key, value);
            if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 294089430L)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
