package app.ripple;

import android.view.animation.Animation;

/**
 * Keeps the second picture of AnimatedLayout looping: each time its animation ends the cycle is counted
 * and the animation starts again, while the layout is attached (detaching clears the animation).
 */
class LoopAnimationListener implements Animation.AnimationListener {
    final AnimatedLayout layout;

    LoopAnimationListener(AnimatedLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.cycleIndex++;
        if (layout.isAttachedToWindow()) {
            layout.secondImage.startAnimation(layout.loopAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
