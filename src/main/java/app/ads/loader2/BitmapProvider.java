package app.ads.loader2;

import android.content.Intent;
import android.graphics.Bitmap;

/** Makes a picture for an intent and hears how loading its icon ended ({@link IconLoadCallback}, {@link ImageResultHandler}). */
abstract class BitmapProvider {
    abstract void onBitmapLoaded(Intent intent, Bitmap bitmap, Bitmap loaded, Object extra, int requestId);

    abstract void handle(Intent intent, Bitmap bitmap, Object extra, Bitmap loaded, int code);
}
