package app.ads.loader2;

import android.graphics.Bitmap;

/** An image of a theme decoded or fetched by {@link ThemeDataManager}, under the key it was asked for. */
class ImageEntry extends BitmapHolder {
    ImageEntry() {
    }

    ImageEntry(String key, Bitmap bitmap) {
        super(key, bitmap);
    }
}
