package app.ads.loader2;

import android.graphics.Bitmap;

/** A view that shows a loaded picture ({@link BitmapTargetCallback}, {@link WeakBitmapCallback}). */
interface ItemWithText {
    void setBitmap(Bitmap bitmap);
}
