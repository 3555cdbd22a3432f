/*
 * An LruCache tied to its owning MemoryCache whose entry sizes come from computeSize. That method
 * returns LruCache's default size of one per entry, so maxSize limits the number of entries rather
 * than bytes.
 */
package com.king.business.sdk.utils;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.core.widget.lI1l1lIIIl;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class ByteSizeCache extends LruCache {

    final MemoryCache ownerMemoryCache;

    ByteSizeCache(MemoryCache ownerMemoryCache, int maxSize) {
        super(maxSize);
        this.ownerMemoryCache = ownerMemoryCache;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        // Keys must be Strings; any other key type throws ClassCastException here.
        int size = computeSize((String) key, value);
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2184)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // A size of zero means the entry does not count toward maxSize.
            size = 0;
        }
        return size;
    }

    protected int computeSize(String key, Object value) {
        if (value instanceof Bitmap) {
            ((Bitmap) value).getByteCount();
        }
        // The default sizeOf returns 1, so with maxSize 50 the cache holds 50 entries before
        // evicting the least recently used one.
        int size = super.sizeOf(key, value);
        if (Il1Ill1lII.I11IllI11l(2430)) {
            throw sneakyThrow(new MalformedURLException(StringDecoder.decode(new byte[]{})));
        }
        return size;
    }

    // Throws any throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
