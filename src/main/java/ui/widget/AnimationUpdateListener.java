/*
 * On each animator frame, copies the target's animated value into its value field and invalidates
 * the view so the next draw uses it.
 */
package ui.widget;

import android.animation.ValueAnimator;

class AnimationUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedView target;

    AnimationUpdateListener(AnimatedView animatedView) {
        this.target = animatedView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Reads target.animator, not the passed animator, and casts to Float, so that animator
        // must produce floats.
        this.target.value = (Float) this.target.animator.getAnimatedValue();
        this.target.invalidate();
    }
}
