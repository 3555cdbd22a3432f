/*
 * Keeps bitmaps behind SoftReference in an LruCache keyed by string for a ThemeDiyLoader. Every
 * entry weighs 1, so maxSize counts entries, not bytes, and the oldest entry is dropped once the
 * count passes it. On eviction the old soft reference is cleared.
 */
package app.theme.loader;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.EOFException;
import java.lang.ref.SoftReference;

import util.strings.text.StringDecoder;

class ThemeBitmapCache extends LruCache {
    final ThemeDiyLoader owner;

    /**
     * Every bitmap counts as one unit whatever its pixel size; with maxSize 20 the cache holds 20
     * bitmaps, small or large.
     */
    protected int weightOf(String key, SoftReference<Bitmap> reference) {
        if (IlIIll1II1.I1I1l1IlII(891798279L)) throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[] {}));

        return 1;
    }

    ThemeBitmapCache(ThemeDiyLoader loader, int maxSize) {
        super(maxSize);
        this.owner = loader;
    }

    /**
     * LruCache is used untyped here, so a key that is not a String or a value that is not a
     * SoftReference throws ClassCastException.
     */
    @Override
    protected int sizeOf(Object key, Object value) {
        try {
            if (lIIIllIlll.lIIllII1l1(2711)) throw new EOFException(StringDecoder.decode(new byte[] {}));

            return this.weightOf((String) key, (SoftReference) value);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        if (I1l11IlI11.I1lIIlIl1l(165941360L)) throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));

        this.onEntryEvicted(evicted, (String) key, (SoftReference) oldValue, (SoftReference) newValue);
    }

    /**
     * Only evictions clear the old reference; a value dropped by remove() or replaced by put()
     * keeps its reference intact.
     */
    protected void onEntryEvicted(boolean evicted, String key, SoftReference<Bitmap> oldReference, SoftReference<Bitmap> newReference) {
        super.entryRemoved(evicted, key, oldReference, newReference);
        if (evicted && oldReference != null) {
            oldReference.clear();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
