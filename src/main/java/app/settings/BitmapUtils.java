package app.settings;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes pictures from resources at the size they are shown at. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Decodes a drawable resource no wider than {@code maxWidth} pixels (sampled down while decoding, then
     * scaled to the width exactly), keeping its proportions. Null when the resource is no picture.
     */
    public static Bitmap decodeScaled(Resources res, int resId, int maxWidth) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        if (maxWidth > 0) {
            while (bounds.outWidth / (sample * 2) >= maxWidth) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
        if (bitmap == null || maxWidth <= 0 || bitmap.getWidth() <= maxWidth) {
            return bitmap;
        }
        int height = Math.max(1, Math.round(bitmap.getHeight() * (maxWidth / (float) bitmap.getWidth())));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
