package http.client.toolbox;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * A memory cache of decoded bitmaps by key, as an image loader uses it (the LRU caches of app.bitmap.*, bitmap.*).
 */
public interface BitmapCache {

    Bitmap getBitmap(String key) throws IOException;

    void putBitmap(String key, Bitmap bitmap) throws IOException;
}
