/*
 * Fades an OverlayController by applying each animated value as alpha. The background drawable
 * gets the value scaled to 0..255, and the dim view gets 70% of it. Both views are read straight
 * from the controller's fields on every frame. backgroundView and its drawable may be null and are
 * then skipped, but dimView is used without a check and must exist.
 */
package app.notification.cleanguide;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.collection.util.core.lIlIllIllI;

import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final  OverlayController target;

    AlphaUpdateListener(OverlayController target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // Assumes the animator produces Float values; any other type throws
            // ClassCastException, which is rethrown.
            float alphaValue = (Float) animation.getAnimatedValue();
            if (target.backgroundView != null) {
                Drawable bgDrawable = target.backgroundView.getBackground();
                if (bgDrawable != null) {
                    // Drawable alpha is an int from 0 to 255. An animated value of 0.5 gives
                    // Math.round(127.5) = 128.
                    bgDrawable.setAlpha(Math.round(255 * alphaValue));
                }
            }
            // At an animated value of 1.0 the dim layer reaches only 0.7, so it never fully hides
            // what lies beneath.
            target.dimView.setAlpha(alphaValue * 0.7f);
            if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
