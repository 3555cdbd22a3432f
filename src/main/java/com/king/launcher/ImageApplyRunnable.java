/*
 * Runnable that passes a drawable, a bitmap and a placeholder drawable, all captured at
 * construction, to the image target of the IconLoader's activity in a single setImages call.
 */
package com.king.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class ImageApplyRunnable implements Runnable {
    final Bitmap bitmap;
    final Drawable drawable;
    final Drawable placeholder;
    final IconLoader owner;

    ImageApplyRunnable(IconLoader iconLoader, Drawable drawable, Bitmap bitmap, Drawable drawable2) {
        this.owner = iconLoader;
        this.drawable = drawable;
        this.bitmap = bitmap;
        this.placeholder = drawable2;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (lIIIlll1l1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // The activity and its image target are looked up at run time, and the three values are
        // passed through unchanged, nulls included.
        this.owner.activity.getImageTarget().setImages(this.drawable, this.bitmap, this.placeholder);
    }
}
