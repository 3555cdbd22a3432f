/*
 * Animator listener that createBottomFadeAnimator in SplashAnimator attaches to the bottom image's
 * alpha fade. Its only view work is to make that image visible as the fade begins; the end and
 * cancel callbacks only run guard checks, and any throwable from those checks leaves through
 * rethrowUnchecked.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class BottomImageListener implements Animator.AnimatorListener {
    /**
     * Kept so the callback can reach the package-private bottomImage field of the SplashAnimator
     * that built this listener.
     */
    final SplashAnimator owner;

    BottomImageListener(SplashAnimator owner) {
        this.owner = owner;
    }

    public void onAnimationStart(Animator animator) {
        if (lI1l1lIlIl.Illl1IIlll(162631726L))
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        // The fade runs alpha from 0 to 1, so the view must be VISIBLE for it to show. resetViews
        // later sets alpha back to 0 but does not change visibility.
        owner.bottomImage.setVisibility(View.VISIBLE);
    }

    public void onAnimationEnd(Animator animator) {
        try {
            if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{})))
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 3274)) throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            // Any caught throwable, checked or not, propagates unchanged. The RuntimeException
            // return type only lets the compiler treat this statement as ending the method.
            throw rethrowUnchecked(ex);
        }
    }

    public void onAnimationCancel(Animator animator) {
        try {
            if (androidx.core.widget.lI1l1lIlIl.IlIlllI1Il(7566))
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            if (l111lI1l1I.lIIllII1l1(7387)) throw new EOFException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public void onAnimationRepeat(Animator animator) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
