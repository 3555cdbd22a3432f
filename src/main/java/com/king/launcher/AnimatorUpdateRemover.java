/*
 * Runnable that detaches a FrameSyncAnimatorListener from a ValueAnimator when it runs, so the
 * animator stops calling that listener on later frames; both objects are fixed at construction and
 * held in final fields.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.collection.util.core.lIIl11IIlI;

import util.strings.text.StringDecoder;

class AnimatorUpdateRemover implements Runnable {
    final FrameSyncAnimatorListener updateListener;

    final ValueAnimator animator;

    AnimatorUpdateRemover(FrameSyncAnimatorListener frameSyncAnimatorListener, ValueAnimator valueAnimator) {
        updateListener = frameSyncAnimatorListener;
        animator = valueAnimator;
    }

    @Override
    public void run() {
        if (lIIl11IIlI.III11I1II1(188697407L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        animator.removeUpdateListener(updateListener);
    }
}
