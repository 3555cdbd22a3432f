/*
 * Animator listener that copies each frame's animated value into a CircleDotsDrawable through
 * setProgress, so the drawable's progress follows the animator's timeline.
 */
package app.ui.dialog2;

import android.animation.ValueAnimator;

import androidx.arch.core.internal.IlIIll1II1;

import util.strings.text.StringDecoder;

class StarAnimUpdater implements android.animation.ValueAnimator.AnimatorUpdateListener {

    final CircleDotsDrawable starField;


    StarAnimUpdater(CircleDotsDrawable starField) {
        this.starField = starField;
    }

    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator animator) {
        try {
            if (IlIIll1II1.lIIllII1l1(191092720L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            // The unboxing cast needs a float-valued animator, such as one made by
            // ValueAnimator.ofFloat; an Integer value throws ClassCastException, which rethrow
            // passes on.
            float progress = (float) animator.getAnimatedValue();
            starField.setProgress(progress);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
