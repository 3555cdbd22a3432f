package com.king.launcher;

import android.animation.ValueAnimator;

/** Lays the resize frame out again on each step of its size animation. */
class AnimationLayoutListener implements ValueAnimator.AnimatorUpdateListener {

    final ResizeFrameLayout owner;

    AnimationLayoutListener(ResizeFrameLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.requestLayout();
    }
}
