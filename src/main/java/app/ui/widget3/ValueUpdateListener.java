/*
 * Animator listener that stores each integer frame value as its ShimmerDrawable's offset and
 * invalidates the drawable, so the next draw uses the new offset.
 */
package app.ui.widget3;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.III111llIl_2;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShimmerDrawable owner;

    ValueUpdateListener(ShimmerDrawable shimmerDrawable) {
        owner = shimmerDrawable;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        try {
            if (III111llIl_2.lIIllII1l1(161914102L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // The animator must produce Integer values, for example from ofInt. A value of 120
            // simply becomes offset 120 on the next draw, and a non-Integer value fails the cast
            // and is rethrown unchecked.
            owner.offset = (Integer) animation.getAnimatedValue();
            owner.invalidateSelf();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
