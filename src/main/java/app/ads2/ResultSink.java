package app.ads2;

import android.graphics.Bitmap;

/** Told how loading a menu ad's image ended: the bitmap, or nothing. */
interface ResultSink {
    void onResult(Bitmap bitmap);

    void onEmpty();
}
