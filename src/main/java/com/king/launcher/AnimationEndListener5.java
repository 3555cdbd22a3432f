/*
 * Resets the owning TwoStateAnimator's state field to 0 when an animation finishes, so the owner
 * sees the animation as done. Any Throwable raised in the callback is rethrown unchecked, since
 * onAnimationEnd cannot declare checked exceptions.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class AnimationEndListener5 extends AnimatorListenerAdapter {

    final TwoStateAnimator owner;

    AnimationEndListener5(TwoStateAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            // State is cleared first, so it is already 0 even if a later step throws.
            owner.state = 0;
            if (lI1l1lIlIl.IIl1lI1IIl(2255)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Lets checked exceptions pass through the listener unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as is.
        throw (T) thrown;
    }
}
