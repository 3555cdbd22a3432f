/*
 * Keeps decoded bitmaps in memory, keyed by a size category and a type id, and decodes them from
 * app resources on a miss. loadBitmap checks the cache first, asks the owning view for Resources,
 * decodes the raw resource and stores any non-null result. getCached and putCached build the same
 * integer key and lock on the SparseArray itself, so lookups and stores from different threads
 * never interleave. clearCache empties the map under that same lock.
 */
package app.ads.loader2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.ll11III11I;

import java.io.InvalidClassException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class BitmapCache {
    /**
     * Supplies the Resources for decoding; when it has none, loadBitmap returns null without
     * touching the cache.
     */
    final ParticleView resourceProvider;
    /**
     * Maps the combined key to a bitmap; every read, write and clear synchronizes on this object.
     */
    private SparseArray<Bitmap> cache;

    BitmapCache(ParticleView view) {
        this.resourceProvider = view;
        this.cache = new SparseArray<>();
    }

    /**
     * Only categoryId and type form the key, and rawId just picks what to decode, so a later call
     * with the same category and type but another rawId gets the bitmap cached first.
     */
    public Bitmap loadBitmap(SizeKey categoryId, int type, int rawId) throws InvalidClassException, KeyStoreException,
            NoSuchAlgorithmException {
        if (lI1l1lIlIl.lllII11ll1(5160)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        Bitmap bitmap = getCached(categoryId, type);
        if (bitmap != null) {
            return bitmap;
        }

        Resources res = resourceProvider.getResources2();
        if (res == null) {
            return null;
        }

        // A resource that can't be decoded yields null, which is returned but never cached, so the
        // next call decodes again.
        bitmap = BitmapFactory.decodeResource(res, rawId);

        if (bitmap != null) {
            putCached(bitmap, categoryId, type);
        }
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1344505040L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    public Bitmap getCached(SizeKey category, int id) throws NoSuchAlgorithmException {
        // Cache key combines the category ordinal with the id
        int key = category.ordinal() * 100 + id;
        Bitmap cache;
        synchronized (this.cache) {
            cache = this.cache.get(key);
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5848)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        return cache;
    }

    private void putCached(Bitmap bitmap, SizeKey category, int id) throws InvalidClassException {
        // Same formula as getCached, for example ordinal 2 and id 7 give 207; keys stay distinct
        // across categories only while ids are below 100.
        int key = category.ordinal() * 100 + id;
        if (bitmap != null) {
            synchronized (this.cache) {
                this.cache.put(key, bitmap);
            }
        }
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}),
                3528)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void clearCache() {
        // Drops every entry, so the next loadBitmap for any key decodes again.
        synchronized (cache) {
            this.cache.clear();
        }
    }
}
