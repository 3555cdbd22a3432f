package app.ripple;

import android.view.animation.Animation;

/**
 * When the first picture of AnimatedLayout has finished sliding (and fading), the second picture
 * takes up the looping animation.
 */
class FadeListener implements Animation.AnimationListener {
    final AnimatedLayout layout;

    FadeListener(AnimatedLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.secondImage.startAnimation(layout.loopAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
