/*
 * Animator update listener that scales a stored base width and height by the current animated
 * value.
 */
package app.calendar.ui;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Both base sizes default to 0 and are not assigned in this class, so each scaled result is 0
     * unless other code in the package sets them.
     */
    int baseHeight;
    int baseWidth;

    ScaleAnimationListener() {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        try {
            if (I1l1IIl111.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // The animated value must be a Float or the cast throws. For a base of 200 by 100 and
            // a value of 0.5, the rounded results are 100 and 50.
            float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            // The scaled sizes are computed but not applied.
            Math.round(((float) this.baseWidth) * floatValue);
            Math.round(((float) this.baseHeight) * floatValue);
            if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 169813112L)) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
