package app.image.cache2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

/** Reads an icon kept as an image file. */
public final class IconLoader {

    private IconLoader() {
    }

    /** The bitmap in the file at the path, or null when there is none or it cannot be read. */
    public static Bitmap decodeBitmap(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
