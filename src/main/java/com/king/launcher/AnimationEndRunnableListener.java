/*
 * Runs a stored Runnable once an Android animation finishes, so follow-up work can be attached to
 * an Animator by setting endAction before the animation ends. Any throwable raised while running
 * it propagates unchanged through rethrow instead of being wrapped.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.lIIIllIlll;

import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

class AnimationEndRunnableListener extends AnimatorListenerAdapter {
    /**
     * Must be set before the animation ends; onAnimationEnd calls it without a null check, so a
     * null here throws NullPointerException.
     */
    Runnable endAction;

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        try {
            if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3727)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            this.endAction.run();
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
