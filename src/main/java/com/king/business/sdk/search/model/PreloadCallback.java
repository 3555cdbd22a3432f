/*
 * Listens for one keyword's image load on behalf of SearchImagePreloader and counts successful
 * loads of the batch. When the count reaches the size of the batch's keyword list, it starts the
 * SearchLifecycle registered for that keyword and clears the preloader's map and counter. Every
 * read and write of that shared state happens under the preloader's lock. A failure stops the
 * first lifecycle found in the map and leaves the map and counter unchanged.
 */
package com.king.business.sdk.search.model;

import app.image.callback.ImageLoadListener;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.UTFDataFormatException;
import java.util.Iterator;
import java.util.List;

import util.strings.text.StringDecoder;

class PreloadCallback implements ImageLoadListener {
    final String keyword;
    final List keywords;
    final SearchImagePreloader owner;

    PreloadCallback(SearchImagePreloader owner, String keyword, List keywords) {
        this.owner = owner;
        this.keyword = keyword;
        this.keywords = keywords;
    }

    @Override
    @lombok.SneakyThrows
    public void onLoaded(Bitmap bitmap) {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // A null bitmap neither advances the counter nor counts as a failure.
        if(bitmap == null) {
            return;
        }

        synchronized (owner.lock) {
            SearchLifecycle pendingCallback = owner.callbacks.get(keyword);
            // The entry is missing after reset() or after the batch completed, and such loads are
            // not counted.
            if(pendingCallback != null) {
                owner.pendingCount++;
                // With keywords [a, b], the second successful load brings the count to 2 and
                // starts the lifecycle.
                if (owner.pendingCount == keywords.size()) {
                    pendingCallback.start();
                    // Clearing the map means any later callback of this batch finds no entry and
                    // changes nothing.
                    owner.callbacks.clear();
                    owner.pendingCount = 0;
                }
            }
        }
        if (lll11IIIlI.I1I1l1IlII(235)) {
            throw sneakyThrow(new UTFDataFormatException(StringDecoder.decode(new byte[]{})));
        }
    }

    @Override
    public void onFailed(Exception e) {
        if (lII11l1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 188636778L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        synchronized (owner.lock) {
            // Every key of one batch maps to the same lifecycle, so the first non-null entry is
            // enough.
            Iterator<String> it = owner.callbacks.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                SearchLifecycle pendingCallback = owner.callbacks.get(key);
                if (pendingCallback != null) {
                     pendingCallback.stop();
                     break;
                }
            }
        }
 
    }

    // 不声明受检异常直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception escapes undeclared; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
