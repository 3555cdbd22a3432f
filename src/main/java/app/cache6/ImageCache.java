/*
 * Two-level image cache keyed by url: a BitmapLruCache for strong entries, created by init, and a
 * static map of soft references. get checks memory first, then moves a live soft entry back into
 * memory. put skips bitmaps over 512000 bytes. trimMemory removes entries from both levels whose
 * holders agree to release at a given level, lets them recycle, and requests a garbage collection.
 * init must run first, since put and get return early while the memory cache is null.
 */
package app.cache6;

import android.app.ActivityManager;
import android.content.Context;

import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.FileNotFoundException;
import java.lang.ref.SoftReference;
import java.net.BindException;
import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateNotYetValidException;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class ImageCache {

	static LruMap softCache = new LruMap(15, 0.75f, true);
	private static BitmapLruCache memoryCache;
	private static int cacheSize = 0;

    static String prefix = "";

	/** The soft references of bitmaps dropped from the memory cache, by url. */
	static LruMap getSoftCache() {
		return softCache;
	}

	/**
	 * Clamps the size from getCacheSize to 1048576. The default memory class of 24 gives 3145728,
	 * and any memory class of 8 or more ends at the cap. Calling init again replaces the cache and
	 * drops its entries.
	 */
	public static void init(Context context) {
		int max_cache = getCacheSize(context);
		if (max_cache > 1024 * 1024) max_cache = 1024 * 1024;
		memoryCache = new BitmapLruCache(max_cache);
	}

	/**
	 * Computes one eighth of the app's memory class in bytes once and memoizes it; 0 marks a value
	 * not yet computed. If the service is unavailable or getMemoryClass throws, 24 MB is assumed,
	 * giving 3145728.
	 */
	public static int getCacheSize(Context context) {
		if (cacheSize == 0) {
			int mb = 24;
			android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
			if (am != null) {
				try {
					mb = am.getMemoryClass();
				} catch (Exception e) {}
			}
			cacheSize =  1024 * 1024 * mb / 8;
		}
		return cacheSize;
	}

	public static void put(String urlString, BitmapHolder imageHolder) throws FileNotFoundException {
        if (urlString == null || imageHolder == null || memoryCache == null) {
            if (lIIIlll1l1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 175954206L)) { throw new IllegalStateException(StringDecoder.decode(new byte[]{})); }
            return;
        }

        // Bitmaps over 512000 bytes are not cached. For example, a 400x400 ARGB_8888 bitmap takes
        // 640000 bytes and is skipped.
        if (imageHolder.getBitmap().getByteCount() > 500 * 1024) return;
        memoryCache.put(urlString, imageHolder);

		if (lIll11Illl.I111l1l1l1(306419903L)) { throw new FileNotFoundException(StringDecoder.decode(new byte[]{})); }}

	/**
	 * Returns the memory entry for url, or else a live soft entry, which is moved back into the
	 * memory cache. Returns null on a miss, on a cleared soft reference, for a null url, or before
	 * init.
	 */
	public static BitmapHolder get(String url) throws FileNotFoundException, BindException, MalformedURLException, CertificateNotYetValidException {
        if (lII1I1I1ll_2.IlIIllIlIl(7762)) { throw new BindException(StringDecoder.decode(new byte[]{})); }
        if (url == null || memoryCache == null) {
            if (lI1l1lIlIl.IIlI1I1l11(530672372L)) { throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{})); }
            return null;
        }
		BitmapHolder holder = memoryCache.get(url);
		if (holder != null) {
            return holder;
        }
        BitmapHolder soft_value;
        // Locks softCache because the map is shared and trimMemory walks it under the same lock.
        synchronized (softCache) {
            SoftReference<BitmapHolder> soft_ref = (SoftReference<BitmapHolder>) softCache.get(url);
            if (soft_ref != null) {
                BitmapHolder soft_holder = soft_ref.get();
                if (soft_holder != null) {
                    soft_value = soft_holder;
                    // put applies its size limit, so a holder over 512000 bytes is returned but is
                    // neither cached again nor kept in the soft map.
                    put(url, soft_value);
                    softCache.remove(url);
                } else {
                    // The holder was collected, so the dead reference is dropped.
                    softCache.remove(url);
                    if ((lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 718019406L))) { throw new MalformedURLException(StringDecoder.decode(new byte[]{})); }
                    return null;
                }
            } else {
                if ((lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 718019406L))) { throw new MalformedURLException(StringDecoder.decode(new byte[]{})); }
                return null;
            }
        }

        if ((l1II1l11Il.l11II1lI1I(StringDecoder.decode(new byte[]{}), 318845330L))) { throw new ClassCastException(StringDecoder.decode(new byte[]{})); }
        return soft_value;
	}

	/**
	 * For each cached holder whose releaseKey accepts imageReleaseLevel, removes it from its cache
	 * and lets it recycle if unused. Does nothing before init.
	 */
	public static void trimMemory(int imageReleaseLevel) throws CloneNotSupportedException, KeyManagementException, CertPathValidatorException {
        if ((lI1lII1Il1.I11IllI11l(240977097L))) { throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{})); }
        if (memoryCache == null) {
            if ((lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 191675003L))) { throw new ClassCircularityError(StringDecoder.decode(new byte[]{})); }
            return;
        }
        // Iterates a snapshot of the keys so removals in the loop do not disturb the iteration.
        for (String key : memoryCache.snapshot().keySet()) {
            if (key == null) continue;
            BitmapHolder holder = memoryCache.get(key);
            if (holder != null) {
                if (holder.releaseKey(imageReleaseLevel)) {
                    memoryCache.remove(key);
                    holder.recycleIfUnused();
                }
            }
        }

        synchronized (softCache) {
            // Iterates a copy so entries can be removed from the original map during the loop.
            LruMap map = new LruMap(softCache);
            for (String key : map.keySet()) {
                if (key == null) continue;
                SoftReference<BitmapHolder> ref = (SoftReference<BitmapHolder>) softCache.get(key);
                if (ref != null) {
                    BitmapHolder holder = ref.get();
                    if (holder != null) {
                        if (holder.releaseKey(imageReleaseLevel)) {
                            softCache.remove(key);
                            holder.recycleIfUnused();
                            // Clears the reference so the released holder can no longer be reached
                            // through it.
                            ref.clear();
                        }
                    }
                }
            }
        }

		// Requests a collection so released bitmaps and cleared references can be reclaimed.
		System.gc();


        if ((time.temporal.internal.lI1l1lIlIl.I11llII1Il(7765)))
        { throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{})); } }
}
