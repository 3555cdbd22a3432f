/*
 * Animates a view's zoom: on each frame it reads the animated fraction, interpolates a scale
 * between a start and an end value, stores it on the target and redraws. Unless default scaling is
 * forced or the target has no image, the start scale fits one side of the image to the view and
 * the end scale fits the other side; otherwise startScale and endScale are used as given.
 */
package app.theme.preview;

import android.animation.ValueAnimator;

import androidx.core.widget.ll11III11I;

import java.io.InvalidClassException;

import util.strings.text.StringDecoder;

class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    float startScale;
    float endScale;
    AnimatedView target;
    boolean matchHeight;
    boolean useDefaultScale;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // The animator must produce Float values, or this cast fails and the failure is
            // rethrown below.
            float fraction = (float) animation.getAnimatedValue();
            float scale = startScale;
            float delta;
            if (!useDefaultScale && target.image != null) {
                float measured;
                int size;
                if (matchHeight) {
                    scale = (float) target.getMeasuredHeight() / target.image.getHeight();
                    measured = target.getMeasuredWidth();
                    size = target.image.getWidth();
                } else {
                    scale = (float) target.getMeasuredWidth() / target.image.getWidth();
                    measured = target.getMeasuredHeight();
                    size = target.image.getHeight();
                }
                // Example: view 1000x500, image 500x500, matchHeight true: scale 500/500=1, end
                // 1000/500=2, delta 1, so fraction 0.5 gives 1.5.
                delta = measured / size - scale;
            } else {
                delta = endScale - startScale;
            }
            target.scale = scale + delta * fraction;
            target.invalidate();
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 468555893L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
