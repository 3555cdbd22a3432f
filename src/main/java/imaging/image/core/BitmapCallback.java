package imaging.image.core;

import android.graphics.Bitmap;

/** Told how a bitmap load of {@link app.bitmap.cache.ImageCache} ended. */
public interface BitmapCallback {

    void onSuccess(Bitmap bitmap);

    void onError(Exception e);
}
