package app.device.state;

import android.graphics.Bitmap;

import app.blur.BitmapBlur;

/** Blurs a picture with the given radius (app.blur.BitmapBlur's box blur), for blurred backgrounds. */
public final class BlurHelper {
    private BlurHelper() {
    }

    /**
     * A blurred picture of {@code source}. With {@code canReuseInBitmap} the source's pixels take the blur when the
     * source is mutable; else (or when it is not) a blurred copy is returned.
     */
    public static Bitmap blur(Bitmap source, int radius, boolean canReuseInBitmap) {
        if (source == null) {
            return null;
        }
        Bitmap blurred = BitmapBlur.blurScaled(source, 1, radius);
        if (canReuseInBitmap && source.isMutable() && !source.isRecycled()
                && source.getWidth() == blurred.getWidth() && source.getHeight() == blurred.getHeight()) {
            int[] pixels = new int[blurred.getWidth() * blurred.getHeight()];
            blurred.getPixels(pixels, 0, blurred.getWidth(), 0, 0, blurred.getWidth(), blurred.getHeight());
            source.setPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
            blurred.recycle();
            return source;
        }
        return blurred;
    }
}
