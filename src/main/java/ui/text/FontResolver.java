package ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the font file a text view asks for (its attribute, its style, or its text appearance) and sets it, from the
 * app's assets; with no font asked for, the app-wide font ConfigHolder holds is used.
 */
public final class FontResolver {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontResolver() {
    }

    /** The font path written as the attribute itself in the view's XML. */
    static String resolveFontPath(Context context, AttributeSet attrs, int attributeId) {
        if (attrs == null || attributeId == 0) {
            return null;
        }
        String name;
        try {
            name = context.getResources().getResourceEntryName(attributeId);
        } catch (Exception e) {
            return null;
        }
        int resId = attrs.getAttributeResourceValue(null, name, -1);
        if (resId > 0) {
            try {
                return context.getString(resId);
            } catch (Exception e) {
                return null;
            }
        }
        return attrs.getAttributeValue(null, name);
    }

    /** The font path from the view's style. */
    static String resolveFontPathFromStyle(Context context, AttributeSet attrs, int attributeId) {
        if (attrs == null || attributeId == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attributeId});
        try {
            return array.getString(0);
        } catch (Exception e) {
            return null;
        } finally {
            array.recycle();
        }
    }

    /** The font path from the text appearance the theme gives this kind of view. */
    static String resolveFontPathFromTextAppearance(Context context, int styleAttribute, int attributeId) {
        if (styleAttribute == 0 || attributeId == 0) {
            return null;
        }
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(styleAttribute, value, true) || value.resourceId == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(value.resourceId, new int[]{attributeId});
        try {
            return array.getString(0);
        } catch (Exception e) {
            return null;
        } finally {
            array.recycle();
        }
    }

    /** Sets the font at fontPath (or the app-wide one) on the view; true if a font was set. */
    static boolean applyFontToTextView(Context context, TextView view, ConfigHolder config, String fontPath) {
        if (view == null || context == null) {
            return false;
        }
        String path = fontPath;
        if (TextUtils.isEmpty(path) && config != null && config.isEnabled()) {
            path = config.getValue();
        }
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        Typeface typeface = load(context, path);
        if (typeface == null) {
            return false;
        }
        view.setPaintFlags(view.getPaintFlags() | android.graphics.Paint.SUBPIXEL_TEXT_FLAG);
        view.setTypeface(typeface);
        return true;
    }

    /** Sets the app-wide font on the view. */
    public static boolean apply(Context context, TextView view) {
        return applyFontToTextView(context, view, ConfigHolder.getInstance(), null);
    }

    private static Typeface load(Context context, String path) {
        synchronized (CACHE) {
            if (CACHE.containsKey(path)) {
                return CACHE.get(path);
            }
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception e) {
                // no such font in the assets: keep the view's own
            }
            CACHE.put(path, typeface);
            return typeface;
        }
    }
}
