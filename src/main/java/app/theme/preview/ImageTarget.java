package app.theme.preview;

import android.graphics.Bitmap;

/** Where a picture loaded by {@link AdScheduler#displayImage} goes. */
interface ImageTarget {
    void onBitmap(Bitmap bitmap);
}
