package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** A shift that ended or was called off leaves the page's list of shifts under way. */
class ShiftAnimatorListener extends AnimatorListenerAdapter {
    final ShiftAnimator owner;

    ShiftAnimatorListener(ShiftAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (owner.host.animators.get(owner.view) == owner) {
            owner.host.animators.remove(owner.view);
        }
    }
}
