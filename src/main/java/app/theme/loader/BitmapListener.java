package app.theme.loader;

import android.graphics.Bitmap;

/** Takes a loaded picture, or null when the load failed ({@link BitmapResultHandler}). */
public interface BitmapListener {
    void onBitmap(Bitmap bitmap);
}
