/*
 * Abstract GLView base that holds a placement rectangle, an anchor view, a target view and an
 * optional pair of enter and exit ValueAnimators. It declares layout, move, prepare, finish and
 * cancel hooks for subclasses. Callers must call setBounds before getBoundsTop or getBoundsWidth,
 * because both read the rectangle directly. cancelAnimators stops whichever animators have been
 * set. Checked exceptions from the accessors are rethrown unchecked through sneakyThrow.
 */
package com.king.launcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111IlI11l;

import com.sys.gl.view.GLView;

import java.io.InvalidObjectException;
import java.net.BindException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public abstract class AnimatedGLView extends GLView {
    /**
     * setBounds stores the caller's Rect by reference and makes no copy. Later changes to that
     * Rect show up here.
     */
    private Rect bounds;
    private GLView anchorView;
    /**
     * Both animators start null and stay null until their setters run.
     */
    private ValueAnimator enterAnimator = null;
    private ValueAnimator exitAnimator = null;

    public AnimatedGLView(Context context) {
        super(context);
    }

    public int getBoundsTop() throws InvalidObjectException {
        try {
            if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            } else {
                // This throws NullPointerException if setBounds has not been called yet, or was
                // called with null.
                int top = this.bounds.top;
                if (l1l1l11III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 333453540L)) {
                    throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
                }
                return top;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public int getBoundsWidth() {
        if (androidx.core.widget.lI1l1lIlIl.II11III1l1(165)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        } else {
            // Rect.width() is right minus left. For example, bounds with left 10 and right 110
            // give 100.
            return this.bounds.width();
        }
    }

    /**
     * Subclass hook that receives a layout rectangle. It may throw InvalidObjectException, the
     * same checked type that getBoundsTop declares.
     */
    abstract void onLayout(Rect rect) throws InvalidObjectException;

    abstract void onMove(float x, float y);

    abstract void onPrepare();

    abstract void onFinish();

    abstract void onCancel();

    void setAnchorView(GLView view) {
        this.anchorView = view;
    }

    GLView getAnchorView() {
        try {
            GLView view = this.anchorView;
            if (l1l1l11III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 359229370L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            } else {
                return view;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void setEnterAnimator(ValueAnimator valueAnimator) {
        try {
            enterAnimator = valueAnimator;
            if (I1l11IlI11.I1lIIlIl1l(270886127L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    void setExitAnimator(ValueAnimator valueAnimator) {
        exitAnimator = valueAnimator;
    }

    /**
     * Null animators are skipped, so this can be called before either setter has run. The enter
     * animator is cancelled before the exit animator.
     */
    void cancelAnimators() {
        if (l11IIl1l11.lIIllII1l1(5590)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        } else {
            if (this.enterAnimator != null) {
                this.enterAnimator.cancel();
            }
            if (this.exitAnimator != null) {
                this.exitAnimator.cancel();
            }
        }
    }

    void setBounds(Rect rect) {
        this.bounds = rect;
    }

    /**
     * Returns the stored rectangle itself, not a copy. A caller that changes it also changes this
     * view's bounds.
     */
    Rect getBounds() {
        Rect result = this.bounds;
        if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return result;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The view this picture lands on, once it is made. */
    private GLView target;

    /**
     * Stores the target. In this class it is only read back through getTarget.
     */
    void onViewReady(GLView view) {
        target = view;
    }

    GLView getTarget() {
        return target;
    }
}
