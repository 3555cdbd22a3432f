/*
 * Turns a Runnable into an animator listener. The stored action runs on each onAnimationEnd, which
 * Animator also reports after a cancel.
 */
package app.lock.pattern;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RunnableAnimatorListener extends AnimatorListenerAdapter {
    final Runnable action;
    final AnimHost owner;

    RunnableAnimatorListener(AnimHost owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.action.run();
    }
}
