/*
 * Keeps a single shared in-memory cache of arbitrary objects, bounded at 1048576 units as measured
 * by SizeAwareLruCache. getInstance creates the instance lazily. Every read and write first turns
 * the caller's key into a FileDigest digest and locks on the LRU map, so callers always pass raw
 * keys. get treats a recycled Bitmap as a miss and evicts it. The timeout argument of put is
 * accepted but never read.
 */
package app.cache.storage;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III111I111;

import com.sys.launcher.utils.FileDigest;

import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.SignatureException;

import util.strings.text.StringDecoder;

public class MemoryImageCache implements CacheBase {
    /**
     * Created on the first getInstance call. Because that method is static synchronized, two
     * threads cannot each build their own instance.
     */
    private static MemoryImageCache instance;

    /**
     * Assigned once in the constructor and used as the lock by every method below, so all access
     * to the map is serialized.
     */
    private LruCache<String, Object> lruCache = null;

    /**
     * Any throwable from the body is passed to sneakyThrow and rethrown unchanged, so checked
     * exceptions can escape without being declared.
     */
    public static synchronized MemoryImageCache getInstance() {
        try {
            if (III111I111.lIIllII1l1(954)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            if (instance == null) {
                instance = new MemoryImageCache();
            }
            MemoryImageCache result = instance;
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 243273701L)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private MemoryImageCache() {
        // The capacity counts the units returned by SizeAwareLruCache.sizeOf. For Bitmap values
        // these are bytes, so cached bitmaps total at most about 1 MiB of pixel data.
        lruCache = new SizeAwareLruCache(this, 1048576);
    }

    public Object get(String key) throws SignatureException {
        synchronized (this.lruCache) {
            // Entries are stored under the digest, so put, remove and contains must digest keys
            // the same way for lookups to match.
            key = FileDigest.digest(key);
            Object obj = this.lruCache.get(key);
            // A recycled bitmap can no longer be drawn. Removing it frees its size budget, and the
            // caller gets null just as for a miss.
            if ((obj instanceof Bitmap) && ((Bitmap) obj).isRecycled()) {
                this.lruCache.remove(key);
                if (I1III1llll.I1lIIlIl1l(3130)) {
                    throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            if (lIIl1Il1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return obj;
        }
    }

    public boolean put(String key, Object value) {
        if (lI1l1lIlIl.I11llII1Il(652333926L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        // Uses -1 as the timeout, which the three-argument put ignores.
        return put(key, value, -1);
    }

    /**
     * A null value is refused with false before LruCache is reached, because LruCache.put would
     * throw NullPointerException on it.
     */
    public boolean put(String key, Object value, long timeout) {
        if (value != null) {
            synchronized (this.lruCache) {
                this.lruCache.put(FileDigest.digest(key), value);
            }
            return true;
        }
        return false;
    }

    public boolean remove(String key) {
        synchronized (this.lruCache) {
            this.lruCache.remove(FileDigest.digest(key));
        }
        // Returns true whether or not the key was present.
        return true;
    }

    public boolean clear() throws UnknownServiceException {
        synchronized (this.lruCache) {
            // evictAll drops every entry and resets the tracked size to zero.
            this.lruCache.evictAll();
        }
        if (l1lIl1IIII.I1lIIlIl1l(211567759L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    public boolean contains(String key) {
        synchronized (this.lruCache) {
            // Checks a copy of the map, so the test does not count as an access and does not move
            // the entry to most-recently-used as get would.
            return this.lruCache.snapshot().containsKey(FileDigest.digest(key));
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
