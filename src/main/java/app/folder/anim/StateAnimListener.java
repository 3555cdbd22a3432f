/*
 * Decides, at the end of an AnimStateHolder animation, what happens next, using the holder's
 * cancelled and stopped flags. onAnimationCancel only sets cancelled. onAnimationEnd, which
 * Android also calls after a cancel, then finishes, restarts or does nothing.
 */
package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.lII1I1I1ll_2;

import java.security.cert.CertPathValidatorException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class StateAnimListener extends AnimatorListenerAdapter {

    final AnimStateHolder owner;

    StateAnimListener(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        owner.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (I11I1ll1l1.I1lIIlIl1l(179103274L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            super.onAnimationEnd(animation);
            // A natural end calls onAnimationFinished; cancelled but not stopped restarts;
            // cancelled and stopped does neither.
            if(!owner.cancelled) {
                owner.onAnimationFinished();
            } else if(!owner.stopped){
                owner.restartAnimation();
            }
            // Cleared after every end, so a cancel affects only the run it interrupted and the
            // next run starts clear.
            owner.cancelled = false;
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Lets a checked exception pass through a method that cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
