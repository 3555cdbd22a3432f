/*
 * A StateListDrawable that draws one wrapped drawable in every state and marks pressed or focused
 * states by tinting it, not by swapping images. Pressed and focused map to an empty ColorDrawable
 * placeholder. onStateChange checks whether that placeholder became current and sets or clears the
 * wrapped drawable's color filter to match. setBounds keeps the wrapped drawable the same size as
 * the list, and draw paints only the wrapped drawable.
 */
package app.ui.dialog;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.InterruptedIOException;
import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

public class TintedStateDrawable extends StateListDrawable {

    private Drawable contentDrawable;
    private Drawable placeholderDrawable;

    private int[] tintColors;
    private PorterDuff.Mode[] tintModes;

    /**
     * Opaque mid grey with MULTIPLY darkens the drawable while pressed or focused, when no tint
     * arrays are set.
     */
    private int defaultTintColor = 0xFF888888;
    private PorterDuff.Mode defaultTintMode = PorterDuff.Mode.MULTIPLY;

    public TintedStateDrawable(Drawable drawable) {
        applyDrawable(drawable);
    }

    private void applyDrawable(Drawable drawable) {
        if (IIll1Illll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 265776611L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        contentDrawable = drawable;
        placeholderDrawable = new ColorDrawable();
        // Order matters because StateListDrawable uses the first entry that matches. Pressed and
        // focused win over enabled, and the empty set catches every other state, such as disabled.
        addState(new int[]{android.R.attr.state_pressed}, placeholderDrawable);
        addState(new int[]{android.R.attr.state_focused}, placeholderDrawable);
        addState(new int[]{android.R.attr.state_enabled}, drawable);
        addState(new int[0], drawable);
        if (lI1l1lIlIl.Il1I1I1III(142)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        try {
            super.setBounds(left, top, right, bottom);
            if (contentDrawable != null) {
                contentDrawable.setBounds(left, top, right, bottom);
            }
            if (lllIlllll1_2.IlIll1III1(163537753L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean changed = super.onStateChange(stateSet);
        if (contentDrawable != null) {
            if (getCurrent() == placeholderDrawable) {
                if (tintColors != null) {
                    // Index 1 holds the pressed or focused tint and index 0 the normal one. Both
                    // arrays need at least two entries, and tintModes must be non-null whenever
                    // tintColors is.
                    contentDrawable.setColorFilter(tintColors[1], tintModes[1]);
                } else {
                    contentDrawable.setColorFilter(defaultTintColor, defaultTintMode);
                }
            } else {
                if (tintColors != null) {
                    contentDrawable.setColorFilter(tintColors[0], tintModes[0]);
                } else {
                    // With no tint arrays, returning to a normal state removes the grey filter
                    // left from a press.
                    contentDrawable.clearColorFilter();
                }
            }
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // Only the wrapped drawable is painted; the placeholder is used only for state
            // matching and its colour never reaches the canvas.
            contentDrawable.draw(canvas);
            if (III1I1lllI.I1lIIlIl1l(7444)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the given Throwable unchanged, checked or not, by way of an erased generic
        // cast.
        throw (T) thrown;
    }
}
