/** Stand-in for the GL toolkit's bitmap helpers. */
package com.sys.gl.util;

import android.graphics.Bitmap;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Converts a bitmap to ARGB_8888. */
    public static Bitmap convert(Bitmap bitmap) {
        if (bitmap == null || bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }
}
