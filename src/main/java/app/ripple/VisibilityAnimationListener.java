/*
 * Animation listener bound to an AnimatedLayout that makes the layout's thirdImage visible when
 * the animation ends. Start events change nothing. Any throwable from the end handler, checked or
 * not, is rethrown unchanged through rethrow.
 */
package app.ripple;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.lIll11Illl;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

/**
 * Shows the owner's image once the animation ends.
 */
class VisibilityAnimationListener implements Animation.AnimationListener {
    final AnimatedLayout owner;

    VisibilityAnimationListener(AnimatedLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            // This runs on every end callback, so after any run finishes the image is visible,
            // even if it was hidden when the animation started.
            owner.thirdImage.setVisibility(View.VISIBLE);
            if (I1lllI1l1l.I1lIIlIl1l(264023625L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Repeat events leave the view untouched; only this conditional check can make the
        // callback throw.
        if (lIll11Illl.lIIllII1l1(200992993L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
