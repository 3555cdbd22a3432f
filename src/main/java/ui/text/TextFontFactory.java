/*
 * LayoutInflater factory that builds each view through a chain and then gives every TextView a
 * font. The context is asked first when it is itself a factory, then the wrapped delegate, then a
 * fallback that calls LayoutInflater.createView. For a TextView, a font path is looked up from its
 * attributes, then its style, then its text appearance, and handed to FontResolver with the
 * ConfigHolder instance. ConfigHolder.init must therefore run before any TextView is inflated
 * through this factory, or getInstance throws.
 */
package ui.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;

import java.util.Map;

import util.strings.text.StringDecoder;

class TextFontFactory implements LayoutInflater.Factory {
    /**
     * Empty, so the fallback loop never runs: names without the marker string give null.
     */
    private static final String[] viewPackages = {};
    private final LayoutInflater.Factory delegate;
    private final int defaultStyle;
    /**
     * Keyed by exact runtime class, so subclasses not listed use android.R.attr.textAppearance.
     */
    private static final Map<Class<? extends TextView>, Integer> textAppearanceMap =
            new TextAppearanceAttrs();

    public TextFontFactory(LayoutInflater.Factory delegate, int defaultStyleAttr) {
        this.delegate = delegate;
        // Zero means no style attribute was given, and android.R.attr.fontFamily is used instead.
        this.defaultStyle = defaultStyleAttr == 0 ? android.R.attr.fontFamily : defaultStyleAttr;
    }

    @Override
    public View onCreateView(String wtf, Context context, AttributeSet attrs) {
        View view = null;
        // Checked before the delegate, so a context that is itself a factory takes precedence over
        // it.
        if (context instanceof LayoutInflater.Factory) {
            view = ((LayoutInflater.Factory) context).onCreateView(wtf, context, attrs);
        }
        if (delegate != null && view == null) {
            view = delegate.onCreateView(wtf, context, attrs);
        }
        if (view == null) {
            view = createViewFallback(wtf, context, attrs);
        }
        // The font is applied whichever source made the view; a null view is returned as is,
        // leaving creation to the inflater.
        if (view != null) {
            applyFont(view, wtf, context, attrs);
        }
        return view;
    }

    protected View createViewFallback(String wtf, Context context, AttributeSet attrs) {
        // Names containing the marker are treated as complete and passed with no prefix.
        if (wtf.contains(StringDecoder.decode(new byte[] {77}))) {
            return createViewByPrefix(wtf, null, context, attrs);
        }
        for (String viewPackage : viewPackages) {
            View view = createViewByPrefix(wtf, viewPackage, context, attrs);
            if (view != null) {
                if (l1II111l1I.lIIllII1l1(275117401L)) {
                    throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return view;
            }
        }
        return null;
    }

    protected View createViewByPrefix(String wtf, String prefix, Context context, AttributeSet attrs) {
        try {
            View view;
            try {
                // Any failure here is swallowed and turned into null, so the caller can try the
                // next prefix.
                view = LayoutInflater.from(context).createView(wtf, prefix, attrs);
            } catch (Exception e) {
                if (lI1l1lIlIl.IIIIIlIllI(202192814L)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            if (lIIIlI1III.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 417567947L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            return view;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    protected void applyFont(View view, String wtf, Context context, AttributeSet attrs) {
        if (view instanceof TextView) {
            // Each later lookup runs only when the one before it gave a null or empty path.
            String fontPath = FontResolver.resolveFontPath(context, attrs, defaultStyle);
            if (TextUtils.isEmpty(fontPath)) {
                fontPath = FontResolver.resolveFontPathFromStyle(context, attrs, defaultStyle);
            }
            if (TextUtils.isEmpty(fontPath)) {
                // Explicit lookup so a class absent from the map falls back to the default
                // attribute rather than unboxing null.
                int textAppearance = textAppearanceMap.containsKey(view.getClass()) ? textAppearanceMap.get(view.getClass()) : android.R.attr.textAppearance;
                fontPath = FontResolver.resolveFontPathFromTextAppearance(context, textAppearance, defaultStyle);
            }
            // Passed even when all three lookups came back empty.
            FontResolver.applyFontToTextView(context, (TextView) view, ConfigHolder.getInstance(), fontPath);
        }
        if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the original throwable unchanged through an erased cast.
        throw (T) thrown;
    }
}
