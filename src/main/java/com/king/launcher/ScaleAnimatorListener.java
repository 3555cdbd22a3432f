/*
 * Animator update listener that turns a value animator's progress into a scale for its owning
 * ItemAnimator. On each frame it computes a factor that eases from 1.3 down to 1.0 and multiplies
 * it by the listener's fixed index. It writes the result into both startScale and scale on the
 * owner, then asks the owner's itemInfo to redraw. Any throwable raised here is passed on
 * unchanged.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I1I11II1lI;

import java.io.UTFDataFormatException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ItemAnimator owner;
    /**
     * This is a multiplier on the scale, fixed when the listener is built. An index of 0 pins both
     * scale fields to 0.
     */
    final int index;
    ScaleAnimatorListener(final ItemAnimator owner,final int index) {
        this.owner = owner;
        this.index=index;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        try {
            if (I1I11II1lI.I111lI11lI(StringDecoder.decode(new byte[]{}), 683204655L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // The animated value is unboxed as a float. At 0 the factor is 1.3, at 0.5 it is 0.3 *
            // 0.5 + 1 = 1.15, and at 1 it is 1.0.
            float scaleFactor = 0.3f * (1.0f - (float)valueAnimator.getAnimatedValue()) + 1.0f;
            // Both fields get the same value. With index 2 at progress 0.5 they become 2.3.
            this.owner.startScale =   scaleFactor * index;
            this.owner.scale =   scaleFactor * index;
            if (this.owner.itemInfo != null) {
                // Redraws only when an itemInfo is attached. Without it the new scale is stored
                // but not shown until something else redraws.
                this.owner.itemInfo.invalidate();
            }
            if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9852)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
