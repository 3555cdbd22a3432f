/*
 * Drives one icon's entrance and exit from an animator's value. In the first quarter the icon
 * fades in while shrinking from 1.5 to 1. In the middle half it holds, and in the last quarter it
 * fades out. Once the first quarter is over, the icon also rises by up to maxDistance pixels,
 * shaped by the owner's interpolator.
 */
package app.ripple;

import android.animation.ValueAnimator;

import androidx.loader.content.drawable.LoaderDrawableCheckF;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

/**
 * Listener that fades, scales and lifts the animator's icon.
 */
class FadeAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final IconAnimator owner;
    /**
     * Largest upward shift in pixels, reached when the interpolated lift progress is 1.
     */
    final int maxDistance;

    FadeAnimListener(IconAnimator owner, int maxDistance) {
        this.owner = owner;
        this.maxDistance = maxDistance;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            float value = (Float) animation.getAnimatedValue();
            float alpha;
            float scale;

            if (value <= 0.25) {
                alpha = value * 4F;
                scale = 1.5F - alpha * 0.5F;
                // Zeroing value keeps the lift at its starting point during the fade-in; for
                // example, a value of 0.1 gives alpha 0.4 and scale 1.3.
                value = 0F;
            } else if (value < 0.75) {
                alpha = 1F;
                scale = 1F;
            } else {
                // A value of 0.875 gives alpha 0.5, and alpha falls to 0 at 1.
                alpha = (1F - value) * 4F;
                scale = 1F;
            }

            // Lift progress is (value − 0.25) / 0.75, so a value of 0.625 gives 0.5 before
            // interpolation; the max keeps the progress at 0 during the fade-in.
            int distance = (int) (maxDistance * owner.interpolator.getInterpolation(Math.max(value - 0.25F, 0F) / 0.75F));
            owner.icon.setAlpha(alpha);
            owner.icon.setScaleX(scale);
            owner.icon.setScaleY(scale);
            // Negated so that a positive distance moves the icon up the screen.
            owner.icon.setTranslationY(-distance);
            if (LoaderDrawableCheckF.isFlagged(243812514L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
