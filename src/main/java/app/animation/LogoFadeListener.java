/*
 * Animator listener that createMiddleFadeAnimator attaches to the middle image's delayed alpha
 * fade. It makes the middle image visible as that fade starts. Its other callbacks hold only guard
 * checks, and checked throwables from them are rethrown unwrapped through rethrowUnchecked.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.DigestException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class LogoFadeListener implements Animator.AnimatorListener {
    final SplashAnimator owner;

    LogoFadeListener(SplashAnimator owner) {
        this.owner = owner;
    }

    public void onAnimationStart(Animator animator) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1676))
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            // Alpha goes from 0 to 1, so the view has to be VISIBLE for the fade to appear.
            // Between runs only alpha is reset, not visibility.
            owner.middleImage.setVisibility(View.VISIBLE);
            if (lI1l1lIlIl.l1lIlIIl1I(9125))
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            // The catch covers both guard checks and the visibility change, so any throwable from
            // them leaves this callback as it is, not wrapped.
            throw rethrowUnchecked(ex);
        }
    }

    public void onAnimationEnd(Animator animator) {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(4819))
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            if (lI1lII1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 536164871L))
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased and unchecked, so the caught throwable is thrown unchanged
        // and no return value is ever produced.
        throw (T) thrown;
    }
}
