/*
 * Feeds each frame of an integer ValueAnimator into the progress bar of a WebProgressView.
 */
package app.ui.dialog2;

import android.animation.ValueAnimator;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class ProgressUpdateListener4 implements ValueAnimator.AnimatorUpdateListener {
    final WebProgressView owner;

    ProgressUpdateListener4(WebProgressView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // The animator must produce Integer values, for example one made with ofInt. Any other
            // value type fails this cast with a ClassCastException.
            int animatedValue = (int) ((Integer) animation.getAnimatedValue());
            // Runs on every frame, so the bar follows the animated value. For example, with
            // ofInt(0, 100) the bar steps through the whole numbers in between.
            this.owner.progressBar.setProgress(animatedValue);
            if (lI1l1lIlIl.I1IIIIlIII(4803)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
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
