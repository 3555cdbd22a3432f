/*
 * Snaps the shared state holder's two images into their flipped end state when an animation
 * finishes: the ring is turned 180 degrees about a shifted pivot and hidden, and the circle is
 * fully shown.
 */
package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FlipEndListener2 extends AnimatorListenerAdapter {
    final AnimStateHolder flipper;

    FlipEndListener2(AnimStateHolder flipTileAnimator) {
        super();
        flipper = flipTileAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        flipper.ringImage.setPivotX(flipper.ringWidth - flipper.circleWidth / 2);
        flipper.ringImage.setRotationY(180.0f);
        flipper.circleImage.setAlpha(1.0f);
        flipper.ringImage.setAlpha(0.0f);
    }
}
