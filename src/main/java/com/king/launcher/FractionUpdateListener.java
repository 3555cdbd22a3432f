/*
 * Animator listener that copies the running ValueAnimator's interpolated fraction into the
 * launcher host's animationFraction field on every frame, so other code can read the current
 * progress.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.appcompat.app.I11IIlIll1;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LauncherHost target;

    FractionUpdateListener(LauncherHost target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // The field is simply overwritten on each frame; it holds only the latest value and is
            // not reset when the animation ends.
            target.animationFraction = animation.getAnimatedFraction();
            if (I11IIlIll1.I1lIIlIl1l(348014542L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
