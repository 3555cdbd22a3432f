package app.ads.loader2;

import android.graphics.Bitmap;

/** A loaded image and the key (path or url) it was loaded under, handed to the image callbacks. */
class BitmapHolder {
    String key;
    Bitmap bitmap;

    BitmapHolder() {
    }

    BitmapHolder(String key, Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }
}
