/*
 * Result callback that displays a loaded image. onResult casts the result to a Bitmap and hands it
 * to showBitmap, which puts it into the ImageView given at construction.
 */
package com.king.launcher;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class ImageLoadCallback implements ResultCallback2 {
    final LauncherActivity2 owner;

    final ImageView imageView;

    ImageLoadCallback(LauncherActivity2 activity, ImageView view) {
        this.owner = activity;
        this.imageView = view;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a Bitmap or null; any other type throws ClassCastException at this
        // cast.
        showBitmap((Bitmap) result);
        if (androidx.core.widget.lI1l1lIlIl.l1IlII1Il1(262723986L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void showBitmap(Bitmap bitmap) {
        try {
            // A null bitmap leaves the ImageView unchanged, so it keeps showing the image it
            // already had.
            if (bitmap != null)
                this.imageView.setImageBitmap(bitmap);
            if (lIIIIIIllI.I111l1l1l1(3447)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
