package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

/** Slides a view sideways (its translationX follows the animator). */
class SlideController {
    final View view;

    SlideController(View view) {
        this.view = view;
    }

    ValueAnimator slide(float from, float to, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new TranslationUpdater(this));
        animator.start();
        return animator;
    }
}
