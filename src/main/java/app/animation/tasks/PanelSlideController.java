package app.animation.tasks;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.king.launcher.SwipeGestureHandler;

/**
 * Slides the side panels of a {@link SwipeGestureHandler}: {@link #collapse} moves them by a distance and collapses
 * them at the end; {@link #reset} brings them back. Holds the running animator, the current offset and whether the
 * last slide finished.
 */
public class PanelSlideController {
    private static final long DURATION = 250L;

    ValueAnimator runningAnimator;
    int offset;
    boolean animationFinished;

    /** Slides the panels by {@code distance} pixels, then collapses them. */
    public void collapse(SwipeGestureHandler handler, int distance) {
        cancel();
        animationFinished = false;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new PanelOffsetUpdateListener(this, distance, handler));
        animator.addListener(new CollapseAnimationListener(this, handler));
        runningAnimator = animator;
        animator.start();
    }

    /** Slides the panels back from the current offset to rest. */
    public void reset(SwipeGestureHandler handler) {
        cancel();
        int distance = -offset;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new PanelOffsetUpdateListener(this, distance, handler));
        animator.addListener(new ResetAnimationListener(this, handler));
        runningAnimator = animator;
        animator.start();
    }

    public void cancel() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }

    public boolean isAnimationFinished() {
        return animationFinished;
    }

    public int getOffset() {
        return offset;
    }
}
