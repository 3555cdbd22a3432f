package app.cache6;

import android.graphics.Bitmap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weakly held bitmap decoded from a resource, with its resource id as key (dropped once collected). */
class BitmapRef extends WeakReference<Bitmap> {

    private final int key;

    BitmapRef(int key, Bitmap bitmap, ReferenceQueue<? super Bitmap> queue) {
        super(bitmap, queue);
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
