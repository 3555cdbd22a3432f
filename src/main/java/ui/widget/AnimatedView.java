package ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that redraws while its value animates (AnimationUpdateListener, and app.folder.anim's FloatUpdateListener,
 * copy the animated value and invalidate).
 */
public class AnimatedView extends View {
    public float value;
    public ValueAnimator animator;

    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates the value from one number to another over the given time. */
    public void animateValue(float from, float to, long durationMs) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(durationMs);
        animator.addUpdateListener(new AnimationUpdateListener(this));
        animator.start();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
