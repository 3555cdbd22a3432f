/*
 * Holds bitmaps in memory under string keys, bounded by an eighth of the heap limit, with both the
 * bound and each entry's weight measured in KiB.
 */
package app.effects;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.core.graphics.sqlite.llIll1I1I1;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class BitmapLruCache extends LruCache<String, Bitmap> {
    @Override
    protected int sizeOf(String key, Bitmap value) {
        return sizeOfBitmap(key, value);
    }

    protected int sizeOfBitmap(String key, Bitmap value) {
        if (llIll1I1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new KeyManagementException(StringDecoder.decode(new byte[]{})));
        }
        // Integer division rounds down, so a bitmap under 1024 bytes weighs 0; LruCache needs this
        // value to stay the same while the entry is cached.
        return value.getByteCount() / 1024; // size is in KiB unit
    }

    protected BitmapLruCache() {
        // Example: a 256 MiB heap limit is 262144 KiB, giving a capacity of 32768 KiB, in the same
        // unit that sizeOfBitmap returns.
        super((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
