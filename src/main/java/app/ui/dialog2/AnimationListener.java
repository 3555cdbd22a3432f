/*
 * Chains animations for a SwipeOverlayLayout. When an animator starts, it resets the layout's view
 * state. When that animator ends, it starts the layout's animatorSet, if one is set.
 */
package app.ui.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.util.core.lIIl11IIlI;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class AnimationListener extends AnimatorListenerAdapter {
    /**
     * The layout whose resetViewState method and animatorSet field this listener drives.
     */
    final SwipeOverlayLayout controller;

    AnimationListener(SwipeOverlayLayout controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.controller.resetViewState();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (lIIl11IIlI.Il1llIlI1l(163720171L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // animatorSet may be null, in which case nothing further runs after the end event.
            if (this.controller.animatorSet != null) {
                this.controller.animatorSet.start();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
