/*
 * Time interpolator that chains two curves. The input fraction first goes through a
 * TensionInterpolator built with 0.13, and that result is then eased by a DecelerateInterpolator
 * with factor 0.75. Any throwable is rethrown unchecked.
 */
package com.king.launcher;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class DampedInterpolator implements TimeInterpolator {

    private final DecelerateInterpolator decelerate;
    private final TensionInterpolator damping;

    DampedInterpolator() {
        decelerate = new DecelerateInterpolator(0.75f);
        damping = new TensionInterpolator(0.13f);
    }

    @Override
    public float getInterpolation(float input) {
        try {
            if (lllIlllll1_2.I111l1l1l1(5002)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }

            // Order matters: tension is applied to the raw input and deceleration to its output.
            // If the tension step returns 0.5, the decelerate step gives 1 − (1 − 0.5)^1.5 ≈ 0.65.
            float damped = damping.getInterpolation(input);
            float interpolation = decelerate.getInterpolation(damped);
            if(llIll1I1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1602640221L)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            return interpolation;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
