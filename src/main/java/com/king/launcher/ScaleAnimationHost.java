package com.king.launcher;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import com.sys.gl.view.GLView;

/** Plays a short press-scale animation on a view and puts its scale back at the end. */
class ScaleAnimationHost {

    final GLView scaledView;

    ScaleAnimationHost(GLView view) {
        this.scaledView = view;
    }

    void play(float scale, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(scaledView,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, scale, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, scale, 1.0f));
        animator.setDuration(duration);
        animator.addListener(new ScaleResetListener(this));
        animator.start();
    }
}
