/*
 * Base for GL relative-layout overlays that get placed against an anchor view. Subclasses
 * implement the two offset hooks, which a positioner calls in order before the overlay is added,
 * and verify is called once the overlay has been attached and made visible.
 */
package app.launcher.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.IlIllI1lIl;

import com.sys.gl.widget.GLRelativeLayout;

import java.io.EOFException;

import util.strings.text.StringDecoder;

public abstract class BaseOverlayLayout extends GLRelativeLayout {
    public BaseOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseOverlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Receives the anchor's window position as a two-element x, y array and is called before
     * applyOffsetAt.
     */
    public abstract void applyOffset(int[] location);

    /**
     * Receives the reference view's window x, y, plus the overlay width and height that the anchor
     * reports.
     */
    public abstract void applyOffsetAt(int[] location, int width, int height);

    public void verify(String type) {
        try {
            if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 243610180L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Anything thrown above, including the checked EOFException, is rethrown unchanged
            // through sneakyThrow, so checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
