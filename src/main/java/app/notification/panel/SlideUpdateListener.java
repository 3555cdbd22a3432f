/*
 * Applies each animated Float value as the vertical translation of the host's decorView, so a
 * ValueAnimator can slide the panel; it stops acting once the host is disposed.
 */
package app.notification.panel;

import android.animation.ValueAnimator;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.IIllII1Il1;

import java.security.ProviderException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ListHeaderHost owner;

    SlideUpdateListener(ListHeaderHost host) {
        owner = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        try {
            if (IIIIlIll1l.lIIllII1l1(5583)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            if (owner.isDisposed()) {
                return;
            }
            // The animator must emit Float values, for instance one built with
            // ValueAnimator.ofFloat; another type fails this cast, and the exception propagates
            // unchanged.
            float f = (Float) valueAnimator.getAnimatedValue();
            // Translation moves the drawn view without changing its layout, so the panel slides
            // without a relayout on every frame.
            owner.decorView.setTranslationY(f);
            if (IIllII1Il1.I1I1l1IlII(2407)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
