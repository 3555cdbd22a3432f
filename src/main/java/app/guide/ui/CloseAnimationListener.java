/*
 * Animator listener that, when an animation ends, tells the HintDialog to start its animation, so
 * the dialog's animations run one after the other. Any throwable raised inside the callback is
 * rethrown unchanged through sneakyThrow, because onAnimationEnd cannot declare checked
 * exceptions.
 */
package app.guide.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.util.core.I1I11II1lI;

import java.security.DigestException;

import util.strings.text.StringDecoder;

class CloseAnimationListener extends AnimatorListenerAdapter {
    final HintDialog manager;

    CloseAnimationListener(HintDialog animationManager) {
        super();
        manager = animationManager;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            manager.startAnimation();
            if (I1I11II1lI.IlIIllIlIl(2674)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
