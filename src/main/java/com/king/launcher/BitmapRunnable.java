package com.king.launcher;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/** Writes the picture a view's bitmap cache was built into to the listener's file, off the main thread. */
class BitmapRunnable implements Runnable {
    final BitmapCacheListener owner;
    final Bitmap bitmap;

    BitmapRunnable(BitmapCacheListener owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try (FileOutputStream out = new FileOutputStream(owner.file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            android.util.Log.w("BitmapRunnable", "Could not write " + owner.file, e);
        }
    }
}
