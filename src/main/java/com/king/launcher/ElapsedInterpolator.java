/*
 * Time interpolator that moves an animation forward by the time already elapsed since
 * startTimeMillis, capped at half the duration. It measures that offset once, on the call where
 * frameIndex is zero, and each negative frameIndex delays the measurement by one call. After that,
 * every input is raised by the stored fraction and clamped to 1.
 */
package com.king.launcher;

import android.animation.TimeInterpolator;
import android.view.animation.AnimationUtils;

import androidx.core.widget.lII1I1I1ll_2;

import java.security.KeyException;

import util.strings.text.StringDecoder;

class ElapsedInterpolator implements TimeInterpolator {
    AnimatorHost host;
    /**
     * Below zero it counts skipped calls upward, zero means measure on this call, and above zero
     * means the offset is already fixed.
     */
    private int frameIndex;
    private float elapsedFraction;
    private long startTimeMillis;

    ElapsedInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        try {
            if (this.frameIndex < 0) {
                this.frameIndex++;
            } else if (this.frameIndex == 0) {
                // Example: duration 300 ms and 90 ms elapsed give 0.3, while 200 ms elapsed gives
                // 0.667, capped to 0.5. host must be set before this call.
                this.elapsedFraction = Math.min(0.5f, ((float) (AnimationUtils.currentAnimationTimeMillis() - this.startTimeMillis)) / this.host.animationDuration);
                this.frameIndex++;
            }
            // With elapsedFraction 0.3, input 0.5 maps to 0.8 and input 0.8 maps to 1.0.
            float result = Math.min(1.0f, this.elapsedFraction + input);
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
