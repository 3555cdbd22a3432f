/*
 * Passes the end of an Android animation on to an AnimationController so the controller can react
 * when the animation stops. The listener keeps the controller it was built with and calls it from
 * the adapter's end callback. All other callbacks keep the adapter's empty defaults.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;

class AnimEndListener extends AnimatorListenerAdapter {

    /**
     * The controller notified on each end callback; it is fixed at construction.
     */
    final AnimationController panel;

    AnimEndListener(AnimationController panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            panel.onAnimationFinished();
            if (I11I1I1lI1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable from the callback, checked ones included, reaches the animator's
            // caller unchanged through sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
