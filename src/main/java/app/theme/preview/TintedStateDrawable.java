/*
 * Wraps a content drawable in a two-entry StateListDrawable and recolors that content according to
 * the selected state. The content itself is drawn in every state. The constructor registers a
 * placeholder ColorDrawable for state_selected and the content for all other states. onStateChange
 * then checks which entry the list chose and applies or clears a color filter on the content.
 * setBounds and the intrinsic size methods forward to the content, so the wrapper takes its size
 * from it.
 */
package app.theme.preview;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.arch.core.internal.ArchCheck;
import androidx.collection.util.core.CollectionCheckC;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.core.widget.CoreWidgetCheckD;

import java.io.InvalidObjectException;
import java.security.KeyStoreException;
import java.security.cert.CertPathValidatorException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class TintedStateDrawable extends StateListDrawable {
    /**
     * Optional per-state overrides, indexed 0 for unselected and 1 for selected. When stateColors
     * is non-null, stateModes must also be non-null with at least two entries.
     */
    private PorterDuff.Mode[] stateModes;
    private int[] stateColors;
    /**
     * Never drawn by this class; it only serves as the marker getCurrent returns when
     * state_selected matches.
     */
    private Drawable tintStateDrawable;
    private Drawable contentDrawable;
    /**
     * Used in the selected state when no per-state colors are set. SRC_IN keeps the content's
     * alpha shape and replaces its colors with tintColor.
     */
    private int tintColor = android.graphics.Color.GRAY;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public TintedStateDrawable(Drawable content, int color) {
        super();
        this.tintColor = color;

        setContentDrawable(content);
    }

    private void setContentDrawable(Drawable content) {
        this.contentDrawable = content;
        this.tintStateDrawable = new ColorDrawable();

        // StateListDrawable picks the first matching entry and the empty state set matches
        // everything, so the selected entry must be added first.
        addState(new int[] { android.R.attr.state_selected }, tintStateDrawable);
        addState(new int[] { }, content);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        try {
            // The parameters pass through as left, top, right and bottom, the order
            // Drawable.setBounds uses, whatever their names.
            super.setBounds(x, y, width, height);

            if (contentDrawable != null) {
                // While selected the content is not the list's current child, so it is given its
                // own bounds here to draw correctly in that state.
                contentDrawable.setBounds(x, y, width, height);
            }
            if (CoreWidgetCheckA.isFlagged(6893)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        try {
            // The superclass switches the current child first, so getCurrent below already
            // reflects the new state set.
            boolean stateHasChanged = super.onStateChange(stateSet);

            if (contentDrawable != null) {
                // Comparing by identity tells which entry matched: the placeholder means
                // state_selected is present.
                if (getCurrent() == tintStateDrawable) {
                    if (stateColors != null) {
                        contentDrawable.setColorFilter(stateColors[1], stateModes[1]);
                    } else {
                        contentDrawable.setColorFilter(tintColor, tintMode);
                    }
                } else {
                    if (stateColors != null) {
                        contentDrawable.setColorFilter(stateColors[0], stateModes[0]);
                    } else {
                        // Without overrides the unselected content shows its own colors, and any
                        // tint left from a previous selected state is removed.
                        contentDrawable.clearColorFilter();
                    }
                }
            }
            if (CoreWidgetCheckD.isFlagged(3246)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return stateHasChanged;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            if (CoreWidgetCheckC.isFlagged(1212)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Draws the content in both states instead of the list's current child, so selection
            // changes only its color filter. The content must be non-null or this throws
            // NullPointerException.
            contentDrawable.draw(canvas);
            if (CollectionCheckC.isFlagged(StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        // Reports the content's size even while the placeholder, whose intrinsic size is -1, is
        // current.
        return contentDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        if (ArchCheck.isFlagged(StringDecoder.decode(new byte[]{}), 2882)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return contentDrawable.getIntrinsicWidth();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
