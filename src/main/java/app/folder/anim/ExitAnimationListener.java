/*
 * Listens to the whole splash animation set. A normal end hides the overlay and records the guide
 * as finished, while a cancel restores the panel and images to their starting look.
 */
package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;

class ExitAnimationListener extends AnimatorListenerAdapter {
    final SplashOverlay overlay;

    ExitAnimationListener(SplashOverlay splashOverlay) {
        super();
        overlay = splashOverlay;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Passing false makes hideNow mark the guide finished in settings before it releases the
        // views. Animator.cancel also delivers an end callback, so a cancel reaches this line too,
        // after resetViews.
        overlay.hideNow(false);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        overlay.resetViews();
        if (I11I1I1lI1.IlIIllIlIl(191862919L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }
}
