/*
 * Animator listener that turns each integer animated value into a fraction of 1200, stores it as
 * its SpinView's progress and requests a redraw.
 */
package app.view.anim;

import android.animation.ValueAnimator;

import androidx.collection.util.core.I1I11II1lI;

import util.strings.text.StringDecoder;

class FrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Must be set before the first update, since onAnimationUpdate dereferences it.
     */
    SpinView view;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            int value = (int) animation.getAnimatedValue();
            // For example, 600 gives 0.5 and 1200 gives 1.0; the animator must yield Integer
            // values or the cast throws.
            float val = value / 1200.0f;
            view.progress = val;
            view.invalidate();
            if (I1I11II1lI.I111l1l1l1(475770286L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 체크 예외를 선언 없이 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
