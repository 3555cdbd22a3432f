package com.king.launcher;

import android.animation.TimeInterpolator;

/**
 * Moves like an object coming towards the viewer from a focal length away: fast at first, then
 * slowing; the shorter the focal length, the sharper the change.
 */
class TensionInterpolator implements TimeInterpolator {

    private final float focalLength;

    TensionInterpolator(float focalLength) {
        this.focalLength = focalLength;
    }

    @Override
    public float getInterpolation(float input) {
        return (1.0f - focalLength / (focalLength + input))
                / (1.0f - focalLength / (focalLength + 1.0f));
    }
}
