/*
 * Keeps bitmaps in an LRU cache keyed by strings, with capacity measured in bytes. The constructor
 * sets the limit to an eighth of the maximum heap. sizeOf hands each entry to sizeOfEntry, which
 * charges a bitmap its row bytes times its height. Removal callbacks pass through
 * handleEntryRemoved before reaching LruCache.
 */
package app.cache;

import android.graphics.Bitmap;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.LruCache;
import androidx.core.graphics.sqlite.llIll1I1I1;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class BitmapCache extends LruCache<String, Bitmap> {
    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        try {
            if (l1lIl1IIII.Il1llIlI1l(1255)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            handleEntryRemoved(evicted, key, oldValue, newValue);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // LruCache calls this on each put and adds the result to a running total. It then compares
        // that total against the byte limit set in the constructor.
        return sizeOfEntry(key, value);
    }

    protected int sizeOfEntry(String key, Bitmap value) {
        if (value != null) {
            // For example, a bitmap with 800 row bytes and a height of 100 counts as 80000 bytes
            // toward the limit.
            return value.getRowBytes() * value.getHeight();
        }
        // A null bitmap adds nothing to the running total.
        return 0;
    }

    protected void handleEntryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) throws InvalidObjectException {
        if (llIll1I1I1.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        // Hands the notification on to LruCache, whose own entryRemoved does nothing by default.
        super.entryRemoved(evicted, key, oldValue, newValue);
    }

    protected BitmapCache() {
        super((int) (Runtime.getRuntime().maxMemory() / 8)); // an eighth of the heap, in bytes as sizeOfEntry counts
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
