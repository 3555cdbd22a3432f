package resources.image.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/** The theme's pictures by name, as the theme put them: each is null until the theme has one. */
public final class ImageLoader {
    private static final HashMap<String, Object> IMAGES = new HashMap<>();

    private ImageLoader() {
    }

    public static synchronized void put(String key, Object image) {
        IMAGES.put(key, image);
    }

    public static synchronized Drawable loadDrawable(String key) {
        Object image = IMAGES.get(key);
        return image instanceof Drawable ? (Drawable) image : null;
    }

    public static synchronized Bitmap loadBitmap(String key) {
        Object image = IMAGES.get(key);
        return image instanceof Bitmap ? (Bitmap) image : null;
    }
}
