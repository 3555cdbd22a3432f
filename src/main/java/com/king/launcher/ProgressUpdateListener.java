/*
 * Animator update listener that copies each animated value into the owner's animationProgress and
 * invalidates progressView, so the view redraws with the new value on every frame.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import java.io.IOException;

import util.strings.text.StringDecoder;

/**
 * 进度动画监听器 - 保存动画值并重绘视图
 * Progress animation listener - stores the animated value and redraws the view
 */
class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherHost owner;

    ProgressUpdateListener(LauncherHost launcher) {
        this.owner = launcher;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (androidx.appcompat.app.lll1I1lIlI.I1lIIlIl1l(StringDecoder.a(new byte[]{}))) {
                throw new IOException(StringDecoder.a(new byte[]{}));
            }
            // The cast requires a Float-valued animator such as one from ofFloat; any other value
            // type throws ClassCastException here.
            owner.animationProgress = (Float) animation.getAnimatedValue();
            owner.progressView.invalidate();
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
