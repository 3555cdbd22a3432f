/*
 * Animation callback that writes each animated float into the owner's downX without requesting a
 * refresh, so the new value shows only on the next redraw.
 */
package app.ripple2;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RippleHelper owner;

    ProgressUpdateListener(final RippleHelper outerThis) {
        this.owner = outerThis;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator v) {
        owner.downX = (float) v.getAnimatedValue();
    }
}
