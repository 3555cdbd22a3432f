/*
 * Calls finish on the owning ring animator once the animation it listens to ends, so owner must be
 * assigned before then.
 */
package app.launcher.search.trending;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {
    RingAnimator owner;

    public void onAnimationEnd(Animator animator) {
        this.owner.finish();
    }
}
