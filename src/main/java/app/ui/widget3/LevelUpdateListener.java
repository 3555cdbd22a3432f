/*
 * Animator listener that copies each integer frame value into its ShimmerDrawable's alpha field
 * and invalidates the drawable, so the next draw uses the new alpha.
 */
package app.ui.widget3;

import android.animation.ValueAnimator;

import androidx.appcompat.app.I11IIlIll1;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

class LevelUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ShimmerDrawable owner;

    LevelUpdateListener(ShimmerDrawable shimmerDrawable) {
        owner = shimmerDrawable;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        try {
            // The animator must produce Integer values, for example from ValueAnimator.ofInt. Any
            // other type fails the cast, and that exception is rethrown unchecked.
            owner.alpha = (Integer) animation.getAnimatedValue();
            owner.invalidateSelf();
            if (I11IIlIll1.I1lIIlIl1l(340282380L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
