/*
 * Resets the ring after a flip animation on AnimStateHolder ends and shows the circle in its
 * place.
 */
package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FlipEndListener extends AnimatorListenerAdapter {

    final AnimStateHolder owner;

    FlipEndListener(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The pivot returns to the ring's horizontal center, and the Y rotation is cleared so the
        // ring is back to flat.
        owner.ringImage.setPivotX(owner.ringWidth / 2);
        owner.ringImage.setRotationY(0.0f);
        owner.circleImage.setAlpha(1.0f);
        owner.ringImage.setAlpha(0.0f);
    }
}
