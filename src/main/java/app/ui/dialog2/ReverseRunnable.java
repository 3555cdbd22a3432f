/*
 * When run, plays the animator of the AnimEndListener's owner in reverse. As a Runnable, it can be
 * posted so the reversal happens later rather than inside the caller's own frame.
 */
package app.ui.dialog2;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.ll11III11I;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class ReverseRunnable implements Runnable {
    final AnimEndListener listener;

    ReverseRunnable(AnimEndListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1121134056L)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            // By the time run executes, listener.owner and its animator must both be non-null.
            // Anything thrown by reverse is passed to the catch block below and rethrown
            // unchanged.
            this.listener.owner.getAnimator().reverse();
            if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 4579)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
