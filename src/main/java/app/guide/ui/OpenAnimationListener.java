/*
 * Drives the HintDialog controller through an opening animation: it activates the controller when
 * the animation starts and turns on its glow when the animation ends. Throwables in the start
 * callback pass through sneakyThrow unchanged, because onAnimationStart cannot declare checked
 * exceptions.
 */
package app.guide.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.l111I11ll1;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class OpenAnimationListener extends AnimatorListenerAdapter {
    final HintDialog manager;

    OpenAnimationListener(HintDialog animationManager) {
        super();
        manager = animationManager;

    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10039)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            // Activation happens in the start callback, so it precedes enableGlow in
            // onAnimationEnd.
            manager.controller.activate();
            if (l111I11ll1.lIIllII1l1(355962328L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the glow is enabled whether the
        // animation finishes or is cancelled.
        manager.controller.enableGlow();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
