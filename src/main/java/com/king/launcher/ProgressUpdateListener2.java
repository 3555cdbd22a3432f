/*
 * Copies each animation frame's value into LauncherHost.progress and invalidates the host's target
 * view so it redraws with the new progress.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.l1Illll1ll;

import util.strings.text.StringDecoder;

class ProgressUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    final LauncherHost host;

    ProgressUpdateListener2(LauncherHost launcherHost) {
        this.host = launcherHost;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values, as ofFloat does; an animator
        // producing other types would throw ClassCastException here.
        this.host.progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.host.targetView.invalidate();
        if (l1Illll1ll.IlIll1III1(518792813L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
