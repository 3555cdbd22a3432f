/*
 * Animator listener for a SplashOverlay fade whose only state change is making the overlay's
 * rightImage fully transparent when the animation ends. The start, cancel and repeat callbacks
 * change no views. Android's Animator calls onAnimationEnd after onAnimationCancel, so a cancelled
 * fade still finishes with rightImage hidden.
 */
package app.folder.anim;

import android.animation.Animator;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.III1I1lllI;

import java.security.InvalidParameterException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class FadeOutListener implements Animator.AnimatorListener {
    final SplashOverlay owner;

    FadeOutListener(SplashOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (IIIl1I11Il.I1I1l1IlII(407331545L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 170223407L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Pins alpha to exactly 0 instead of keeping whatever interpolated value the animator last
        // applied, so the image ends fully invisible.
        owner.rightImage.setAlpha(0.0f);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (III1llI11I.IlIIllIlIl(6517)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
