package app.image.callback;

import android.graphics.Bitmap;

/** Told how an image load ended: the bitmap, or the error. */
public interface ImageLoadListener {

    void onLoaded(Bitmap bitmap);

    void onFailed(Exception e);
}
