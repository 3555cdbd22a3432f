/*
 * Animator listener for a WebProgressView that runs a given action once the animation ends. An
 * Animator also reports its end after being cancelled, so the action runs on cancel as well as on
 * normal completion. The start, cancel and repeat callbacks do not touch the action.
 */
package app.ui.dialog2;

import android.animation.Animator;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.NotActiveException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class RunnableAnimatorListener implements Animator.AnimatorListener {
    final WebProgressView owner;
    /**
     * This runs inside the end callback, so a null action would throw there.
     */
    final Runnable endAction;

    RunnableAnimatorListener(WebProgressView owner, Runnable action) {
        this.owner = owner;
        endAction = action;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 3412)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // This runs on every end notification, so an animator that is started twice runs the
        // action twice.
        endAction.run();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (I11I1I1lI1.I1I1l1IlII(496560925L)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        try {
            if (lIIIlI1III.ll1lI1I1l1(192871397L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(1315385813L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
