/*
 * Animator listener for the top image's 300 ms alpha fade built in createTopFadeAnimator. It makes
 * the image visible as the fade starts; its end and repeat callbacks only run guard checks, and
 * their throwables pass through rethrowUnchecked.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

import androidx.core.widget.lIIl1Il1I1;

import java.io.NotActiveException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class TopImageListener implements Animator.AnimatorListener {
    final SplashAnimator owner;

    TopImageListener(SplashAnimator owner) {
        this.owner = owner;
    }

    public void onAnimationStart(Animator animator) {
        // The fade starts at alpha 0, so the view has to be VISIBLE before the fade can show
        // anything.
        owner.topImage.setVisibility(View.VISIBLE);
    }

    public void onAnimationEnd(Animator animator) {
        try {
            if (l111lI1l1I.I1lIIlIl1l(634932084L))
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
        try {
            if (lIIl1Il1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 1713328407L))
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the caught throwable is rethrown as it is.
        throw (T) thrown;
    }
}
