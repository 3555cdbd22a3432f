package app.animation.interpolator;

import android.view.animation.Interpolator;

/** Out and back within one cycle (0 -> 1 -> 0), so a repeating animation pulses. */
public class PulseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) Math.sin(Math.PI * input);
    }
}
