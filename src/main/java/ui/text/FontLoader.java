package ui.text;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a font from the app's assets by its path, once per path; the callers use it under several names. A font the
 * assets lack gives the default typeface.
 */
public final class FontLoader {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontLoader() {
    }

    public static Typeface load(AssetManager assets, String path) {
        synchronized (CACHE) {
            Typeface typeface = CACHE.get(path);
            if (typeface != null) {
                return typeface;
            }
            try {
                typeface = Typeface.createFromAsset(assets, path);
            } catch (Exception e) {
                typeface = null;
            }
            if (typeface == null) {
                return Typeface.DEFAULT;
            }
            CACHE.put(path, typeface);
            return typeface;
        }
    }

    public static Typeface loadTypeface(AssetManager assets, String path) {
        return load(assets, path);
    }

    public static Typeface getTypeface(AssetManager assets, String path) {
        return load(assets, path);
    }

    public static Typeface loadFromAssets(AssetManager assets, String path) {
        return load(assets, path);
    }

    public static Typeface createFromAsset(AssetManager assets, String path) {
        return load(assets, path);
    }
}
