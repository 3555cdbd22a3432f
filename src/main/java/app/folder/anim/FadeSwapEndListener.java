/*
 * End-of-animation listener that swaps the two images held by AnimStateHolder, making circleImage
 * fully opaque and ringImage fully transparent. Extending AnimatorListenerAdapter means only
 * onAnimationEnd needs overriding.
 */
package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.widget.l1I1l11111_2;

import java.security.DigestException;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class FadeSwapEndListener extends AnimatorListenerAdapter {
    final AnimStateHolder owner;

    FadeSwapEndListener(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (lIIIlll1l1.IlIIllIlIl(334911884L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            // The adapter's own onAnimationEnd is called first, and the alpha swap follows it.
            super.onAnimationEnd(animation);
            // Both alphas are set together, so the crossfade settles in the same resting state no
            // matter which frame the animator stopped on.
            owner.circleImage.setAlpha(1.0f);
            owner.ringImage.setAlpha(0.0f);
            if (l1I1l11111_2.I1IllIlII1(StringDecoder.decode(new byte[]{}), 187792046L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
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
