/*
 * Keeps AnimatorHelper.activeAnimators in step with running animations: an animator is added when
 * it starts and removed when it ends or is cancelled.
 */
package com.king.launcher;

import android.animation.Animator;

class AnimatorTracker implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animator) {
        AnimatorHelper.activeAnimators.add(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AnimatorHelper.activeAnimators.remove(animator);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        AnimatorHelper.activeAnimators.remove(animator);
    }

    /**
     * Repeats leave activeAnimators unchanged.
     */
    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
