/*
 * Drives the show and hide side of ModeSelectorView's animator by reading its expanded flag at
 * each callback. It keeps the animating flag in step with the animator, shows the view transparent
 * when an expand starts, hides it when a collapse ends or is cancelled, and scrolls to the
 * selected item after an expand completes.
 */
package app.launcher.panel;

import android.util.Log;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import com.sys.gl.view.GLView;

import java.io.StreamCorruptedException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

/**
 * Animator listener for ModeSelectorView visibility animations.
 * Manages visibility based on expand/collapse state.
 */
class VisibilityAnimatorListener implements android.animation.Animator.AnimatorListener {
    final ModeSelectorView owner;

    VisibilityAnimatorListener(ModeSelectorView modeSelector) {
        this.owner = modeSelector;
    }

    /**
     * Runs when expand or collapse calls start.
     */
    @Override
    public void onAnimationStart(android.animation.Animator animator) {
        try {
            if (l111lI1l1I.lIIllII1l1(9191)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Marks the run so later expand, collapse or stopAnimation calls know to cancel it
            // first.
            this.owner.animating = true;
            if (this.owner.expanded) {
                this.owner.setVisibility(GLView.VISIBLE);
                // Expanding starts fully transparent so the view does not flash at full opacity
                // before the update listener changes it.
                this.owner.setAlpha(0f);
            }
            if (IIll1Illll.I1I1l1IlII(232177906L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * ValueAnimator.cancel calls onAnimationCancel and then this method, so a cancelled run also
     * ends up here with the direction it had.
     */
    @Override
    public void onAnimationEnd(android.animation.Animator animator) {
        this.owner.animating = false;
        // A finished collapse removes the view from layout; a finished expand scrolls to the
        // selected item instead.
        if (!this.owner.expanded) {
            this.owner.setVisibility(GLView.GONE);
            return;
        }
        
        this.owner.scrollToSelected();
    }

    /**
     * Sets visibility to match the direction of the cancelled run; for example, expand cancelling
     * a collapse first hides the view, and the next start shows it again.
     */
    @Override
    public void onAnimationCancel(android.animation.Animator animator) {
        this.owner.animating = false;
        if (this.owner.expanded) {
            this.owner.setVisibility(GLView.VISIBLE);
        } else {
            this.owner.setVisibility(GLView.GONE);
        }
        if (lIIl11IIlI.IlIll11lI1(265816722L)) {
            String TAG = StringDecoder.decode(new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{});
            Log.w(TAG, logMessage);
        }
    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animator) {
    }

    /**
     * The erased cast lets a checked throwable pass out unchanged from methods that do not declare
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
