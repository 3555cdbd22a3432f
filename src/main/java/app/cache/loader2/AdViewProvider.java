package app.cache.loader2;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll1I1lIlI;

import java.io.NotActiveException;
import java.lang.ref.SoftReference;

import util.strings.text.StringDecoder;

/**
 * An in memory cache for caching data.
 * { @link LruCache } 内存缓存图片
 */
class AdViewProvider extends LruCache<String, SoftReference<Bitmap>> {

    final RemoteRequestBase loader;

    AdViewProvider(RemoteRequestBase loader, int maxSize) {
        super(maxSize);
        this.loader = loader;
    }

    @Override
    protected int sizeOf(String key, SoftReference<Bitmap> bitmap) {
        return sizeOfEntry(key, bitmap);
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, SoftReference<Bitmap> oldValue,
            SoftReference<Bitmap> newValue) {
        try {
            onEntryRemoved(evicted, key, oldValue, newValue);
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10557)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the entry's size
     * <p>
     * Subclasses should override this method to calculate the size of an entry.
     * </p>
     *
     * @param key The key of the cached bitmap
     * @param bitmap The bitmap of the cached bitmap
     * @return The size of the entry to be cached in the provider
     */
    protected int sizeOfEntry(String key, SoftReference<Bitmap> bitmap) {
        return 1;
    }

    /**
     * Takes into account whether the entry has been removed because of the cache size
     * has exceeded its limit
     *
     * @param evicted Whether the bitmap is removed because of the cache size has exceeded its limit
     * @param key The key of the cached bitmap
     * @param oldValue The bitmap of the cached bitmap that needs to be removed
     * @param newValue The new bitmap to be put of the cached bitmap
     */
    protected void onEntryRemoved(boolean evicted, String key, SoftReference<Bitmap> oldValue,
            SoftReference<Bitmap> newValue) throws NotActiveException {
        if (lI1l1lIlIl.I1lllll111(791)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        super.entryRemoved(evicted, key, oldValue, newValue);
        if (evicted && oldValue != null) {
            oldValue.clear();
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
