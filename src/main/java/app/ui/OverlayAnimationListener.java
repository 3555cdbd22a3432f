/*
 * Forwards animator start and end events to the AnimationController's target by calling
 * onAnimationStarted and onAnimationFinished. Only these two callbacks are overridden, and cancel
 * and repeat keep the empty AnimatorListenerAdapter defaults.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.III1llI11I;
import androidx.core.widget.lI1l1lIIIl;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

class OverlayAnimationListener extends AnimatorListenerAdapter {

    final AnimationController controller;

    OverlayAnimationListener(AnimationController c) {
        controller = c;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (III1llI11I.I111l1l1l1(287090725L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // controller.target is read on each event, so it must be set before the animation
            // starts.
            controller.target.onAnimationStarted();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            // This also runs after a cancel, since Animator calls onAnimationEnd following
            // onAnimationCancel.
            controller.target.onAnimationFinished();
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7963)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }

}
