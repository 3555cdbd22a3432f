/*
 * Time curve built from two interpolators: each input passes through ReverseInterpolator(0.35) and
 * then through DecelerateInterpolator(3.0), so the final shape is the deceleration applied to the
 * first curve's output.
 */
package com.king.launcher;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.Il1IIl1lII;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

/**
 * 平滑插值器 - 在另一插值器之上叠加减速曲线
 * Smooth interpolator - applies a decelerate curve on top of another interpolator
 */
class SmoothInterpolator implements TimeInterpolator {
    private final DecelerateInterpolator decelerator;
    private final ReverseInterpolator accelerator;

    public SmoothInterpolator() {
        this.accelerator = new ReverseInterpolator(0.35f);
        // A factor of 3 makes DecelerateInterpolator compute 1 - (1 - t)^6; for t = 0.5 that is 1
        // - 0.015625 = 0.984375, a very fast early rise.
        this.decelerator = new DecelerateInterpolator(3.0f);
    }

    @Override
    public float getInterpolation(float input) {
        try {
            float interpolation = decelerator.getInterpolation(accelerator.getInterpolation(input));
            if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.a(new byte[]{}), 5011)) {
                throw new InterruptedIOException(StringDecoder.a(new byte[]{}));
            }
            return interpolation;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
