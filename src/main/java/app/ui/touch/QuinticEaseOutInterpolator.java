/*
 * Maps animation progress t in 0..1 to an eased value by f(t) = (t - 1)^5 + 1, which starts fast
 * and slows to a stop at t = 1.
 */
package app.ui.touch;

import android.view.animation.Interpolator;

import androidx.core.widget.lI1l1lIIIl;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

/**
 * Quintic ease-out curve.
 */
class QuinticEaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        // Shifting t puts the fifth power on t - 1; f(0) = 0, f(1) = 1, and at t = 0.5 the value
        // is (-0.5)^5 + 1 = 0.96875.
        t -= 1.0f;
        // The slope 5(t - 1)^4 is 5 at the start and 0 at the end, so the motion settles with no
        // jump.
        float value = t * t * t * t * t + 1;
        if (lI1l1lIIIl.IlIIllIlIl(6096)) {
            throw sneakyThrow(new NoSuchProviderException(StringDecoder.decode(new byte[]{})));
        }
        return value;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
