package common.util.support;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/** Typefaces from the app's assets (cached by path) or the system's by style. */
public final class TypefaceHelper {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private TypefaceHelper() {
    }

    /** The font file at path in the assets, or null if there is none. */
    public static Typeface fromPath(Context context, String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        synchronized (CACHE) {
            if (CACHE.containsKey(path)) {
                return CACHE.get(path);
            }
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception ignored) {
                // not in the assets
            }
            CACHE.put(path, typeface);
            return typeface;
        }
    }

    /** The system typeface for a style (Typeface.NORMAL, BOLD, ...), or for the fallback style if style is unknown. */
    public static Typeface fromStyle(int style, int fallbackStyle) {
        if (style < Typeface.NORMAL || style > Typeface.BOLD_ITALIC) {
            style = fallbackStyle;
        }
        return Typeface.defaultFromStyle(style);
    }
}
