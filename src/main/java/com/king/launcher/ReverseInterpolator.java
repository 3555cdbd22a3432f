/*
 * Time interpolator that returns the point-mirrored curve of a TensionInterpolator built with the
 * given parameter.
 */
package com.king.launcher;

import android.animation.TimeInterpolator;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class ReverseInterpolator implements TimeInterpolator {
    private TensionInterpolator interpolator;

    public ReverseInterpolator(float f) {
        this.interpolator = new TensionInterpolator(f);
    }

    // Mirrors the wrapped interpolator in both time and value.
    @Override
    public float getInterpolation(float f) {
        // Example: if the wrapped curve gives 0.2 at input 0.75, then input 0.25 yields 1 - 0.2 =
        // 0.8.
        float result = 1.0f - this.interpolator.getInterpolation(1.0f - f);
        if (l1l1l11III.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 299744997L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }
}
