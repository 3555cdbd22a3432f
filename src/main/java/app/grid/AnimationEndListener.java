/*
 * Turns an animator's end event into a callback: when the animation ends, it first lets the
 * adapter finish its own end handling and then runs the stored Runnable, if there is one. The host
 * reference is stored with it but is not read here. Checked exceptions raised inside the handler
 * are passed out unchecked through rethrow.
 */
package app.grid;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.EOFException;
import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class AnimationEndListener extends AnimatorListenerAdapter {
    final Runnable endAction;

    final GridHost presenter;

    AnimationEndListener(GridHost host, Runnable endAction) {
        this.presenter = host;
        this.endAction = endAction;
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        try {
            if (lIll11Illl.I1lIIlIl1l(3158)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            super.onAnimationEnd(animator);
            // A null action is allowed, and then the animation ends with nothing run.
            if (this.endAction != null) {
                this.endAction.run();
            }
            if (lIIl1Il1I1.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
