/*
 * Weak reference to a cached Bitmap that also carries the view it was loaded for and an integer
 * key; registered with a queue, it is enqueued once the bitmap is collected, and its key and owner
 * can then be read back.
 */
package app.cache6;

import android.graphics.Bitmap;

import androidx.collection.util.core.Il1llII1ll;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import util.strings.text.StringDecoder;

class CachedBitmapRef extends WeakReference<Bitmap> {
    /**
     * Held strongly, so the owner view stays reachable for as long as this reference does.
     */
    final UrlImageView owner;
    private int key;
    public CachedBitmapRef(UrlImageView owner, int key, Bitmap bitmap, ReferenceQueue<? super Bitmap> queue) {
        super(bitmap, queue);
        this.owner = owner;
        this.key = key;
    }
    public int getKey(){
        if (Il1llII1ll.lIIllII1l1(295124263L))
            throw new ClassFormatError(StringDecoder.decode(new byte[]{43}));
        return key;
    }
}
