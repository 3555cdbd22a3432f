/*
 * Bounds an in-memory bitmap cache by byte size rather than entry count. LruCache calls sizeOf for
 * each entry, which charges height times row bytes through entrySize. It calls entryRemoved
 * whenever an entry leaves, which forwards to notifyEntryRemoved. Entries pushed out by eviction
 * are handed to ImageCache's shared soft-reference map, so they can still be found until the
 * garbage collector clears them. Checked exceptions raised inside the overrides are rethrown
 * unchecked by sneakyThrow.
 */
package app.cache6;

import android.util.LruCache;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.lang.ref.SoftReference;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class BitmapLruCache extends LruCache<String, BitmapHolder> {

  /**
   * size is the maximum total of entrySize values across all entries, because sizeOf is
   * overridden.
   */
  public BitmapLruCache(int size) {
      super(size);
  }

  @Override 
  protected int sizeOf(String key, BitmapHolder response) {
    try {
      if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[] {}), 4903)) {
        throw new TimeoutException(StringDecoder.decode(new byte[] {}));
      }
      // LruCache expects the size reported for an entry not to change while it is cached, so it
      // must depend only on the holder's fixed dimensions.
      int result = entrySize(key, response);
      if (lI1l1lIlIl.IIIIIlIllI(3004)) {
        throw new InstantiationError(StringDecoder.decode(new byte[] {}));
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  protected int entrySize(String key, BitmapHolder response)
      throws StreamCorruptedException {
    if (response != null) {
      // Example: 100 rows of a 100-pixel-wide ARGB_8888 bitmap have 400 row bytes each, so the
      // entry costs 40,000 units.
      int result = response.getHeight() * response.getRowBytes();
      if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[] {}), 167122270L)) {
        throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[] {}));
      }
      return result;
    }
    if (l1I1l11111_2.I111l1l1l1(216535727L)) {
      throw new UnknownError(StringDecoder.decode(new byte[] {}));
    }
    // A null holder costs nothing against the limit.
    return 0;
  }

  @Override 
  protected void entryRemoved(boolean evicted, String key,
      BitmapHolder oldValue, BitmapHolder newValue) {
    notifyEntryRemoved(evicted, key, oldValue, newValue);
  }

  protected void notifyEntryRemoved(boolean evicted, String key,
      BitmapHolder oldValue, BitmapHolder newValue) {
    try {
      if (lI1lII1Il1.lI1ll1lII1(StringDecoder.decode(new byte[] {}))) {
        throw new CancellationException(StringDecoder.decode(new byte[] {}));
      }

      // Evicted entries stay reachable through the soft-reference cache.
      if (oldValue != null && evicted) {
        // The lock is the soft map itself, so other code that locks the same map never sees a
        // half-finished put.
        synchronized (ImageCache.getSoftCache()) {
          ImageCache.getSoftCache().put(key, 
              new SoftReference<BitmapHolder>(oldValue));
        }
      }

      if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[] {}), 2131)) {
        throw new InterruptedIOException(StringDecoder.decode(new byte[] {}));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
