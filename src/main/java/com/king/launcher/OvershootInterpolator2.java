/*
 * Interpolator for an overshoot curve whose shape depends on tension, which starts at 1.3. It goes
 * from 0 at t=0 to 1 at t=1.
 */
package com.king.launcher;

import android.view.animation.Interpolator;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IlIIll1II1;

import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class OvershootInterpolator2 implements Interpolator {
    private float tension = 1.3f;
    
    /**
     * Divides the default tension by the step count, so 2 steps gives 0.65. Zero or a negative
     * count restores 1.3.
     */
    public void setTensionSteps(int maxSteps) {
    	tension = (maxSteps<=0 ? 1.3f : 1.3f/maxSteps);
    }

    public void reset() {
        try {
            if(III1llI11I.IlIll11lI1(206725540L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            // With zero tension the curve becomes (t-1)^3+1, which has no overshoot.
            tension = 0.0f;
            if(IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 172069324L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public float getInterpolation(float t) {
        // With s = t-1 the result is s*s*((tension+1)*s+tension)+1. For example, tension 1.3 and
        // t=0.8 give s=-0.2 and 0.04*0.84+1 = 1.0336, which is past 1.
        t -= 1.0f;
        return t * t * ((tension + 1) * t + tension) + 1.0f;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
