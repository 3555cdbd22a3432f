/*
 * Pairs a content record with the GL view and anchor that display it, together with an animation
 * listener, timing fields and grid layout params. Equality depends only on host, so two entries
 * for the same record are equal regardless of their view or timings. toString builds a single
 * debug line from the host, the times, owner, the layout params and the visibility.
 */
package com.king.launcher;

import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l1I1l11111_2;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class ViewEntry {
    long startTime;
    public ContentRecord host;
    public AnchorView descriptor;
    public GLView view;
    private AnimatedGLView listener;
    /**
     * endTime and lastTime start at -1, while startTime starts at 0 as a field default.
     */
    long endTime = -1;
    long lastTime = -1;

    public GridLayoutParams owner;

    /**
     * owner is not set here and stays null until it is assigned.
     */
    public ViewEntry(ContentRecord host, GLView view, AnchorView descriptor, AnimatedGLView onAnimationListener) {
        this.host = host;
        this.view = view;
        this.descriptor = descriptor;
        listener = onAnimationListener;
    }

    @Override
    public boolean equals(Object other) {
        try {
            if (!(other instanceof ViewEntry)) {
                if (I1lllI1l1l.I1lIIlIl1l(540110886L)) {
                    throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }

            // The comparison calls the other entry's host.equals. If that host is null, the
            // resulting NullPointerException is rethrown unchanged through sneakyThrow.
            return ((ViewEntry) other).host.equals(this.host);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // A null view does not break toString: the layout params print as null and the visibility
        // prints as -1.
        GLViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
        int visibility = view != null ? view.getVisibility() : -1;
        String text = StringDecoder.decode(new byte[]{}) + host
                + StringDecoder.decode(new byte[]{}) + startTime
                + StringDecoder.decode(new byte[]{}) + endTime
                + StringDecoder.decode(new byte[]{}) + owner
                + StringDecoder.decode(new byte[]{}) + layoutParams + StringDecoder.decode(new byte[]{}) + lastTime
                + StringDecoder.decode(new byte[]{}) + visibility;
        if (lII11l1Il1.I1I1l1IlII(181446543L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return text;
    }

    public AnimatedGLView getListener() {
        if (III1I1lllI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        AnimatedGLView current = listener;
        if (lI1l1lIlIl.Il1l111lII(2921)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return current;
    }

    public void setListener(AnimatedGLView listener) {
        this.listener = listener;
        if (l1I1l11111_2.IlIll1III1(1317353479L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
