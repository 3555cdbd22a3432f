/*
 * On each frame, moves and scales the ShiftAnimator's view by linear interpolation, weighted by
 * the animated value. Position runs from the origin to the shift values, and scale from
 * initialScale to endScale.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.loader.content.drawable.lI1lII1Il1;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class TranslateScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ShiftAnimator shiftAnimator;

    TranslateScaleUpdateListener(ShiftAnimator shiftAnimator) {
        this.shiftAnimator = shiftAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        try {
            if (lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 4830)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            // f weights the start values: at 0 the view sits at originX, originY and initialScale;
            // at 1 it sits at shiftX, shiftY and endScale.
            float f = 1.0f - floatValue;
            // Example: originX 0, shiftX 100 and value 0.25 give 0.25 * 100 + 0.75 * 0 = 25.
            float f2 = (this.shiftAnimator.shiftX * floatValue) + (this.shiftAnimator.originX * f);
            float f3 = f * this.shiftAnimator.originY;
            this.shiftAnimator.view.setTranslationX(f2);
            this.shiftAnimator.view.setTranslationY((floatValue * this.shiftAnimator.shiftY) + f3);
            // Both axes get the same scale, so the aspect ratio is kept; initialScale 1 and
            // endScale 0.5 at value 0.5 give 0.75.
            float f4 = (floatValue * this.shiftAnimator.endScale) + ((1.0f - floatValue) * this.shiftAnimator.initialScale);
            this.shiftAnimator.view.setScaleX(f4);
            this.shiftAnimator.view.setScaleY(f4);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
