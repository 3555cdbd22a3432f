package app.theme.preview;

import android.graphics.Bitmap;

/** Takes a rendered picture ({@link BitmapCompressTask}); null when none could be made. */
interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
