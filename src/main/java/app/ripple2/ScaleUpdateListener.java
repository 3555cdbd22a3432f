/*
 * Animation callback that stores each animated float into the owner's downY without requesting a
 * redraw, so the value shows on the next draw. Any throwable from the update, including the
 * checked InterruptedIOException, is rethrown unchanged through sneakyThrow.
 */
package app.ripple2;

import android.animation.ValueAnimator;

import androidx.collection.util.core.I1I11II1lI;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RippleHelper owner;

    ScaleUpdateListener(final RippleHelper outerThis) {
        this.owner = outerThis;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator v) {
        try {
            if (I1I11II1lI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 162152605L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            // The animator must produce Float values; any other type makes the cast throw
            // ClassCastException, which passes through the catch unchanged.
            owner.downY = (float) v.getAnimatedValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
