/*
 * Contract for a sink that takes bitmaps by key and can be flushed.
 */
package app.bitmap.io;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

public interface BitmapStore {

    void put(String key, Bitmap bitmap);

    void flush() throws UnsupportedEncodingException, IllegalAccessException;
}
