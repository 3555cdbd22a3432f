/*
 * Enlarges the activity's badge view in step with an animator, from its normal size up to one
 * twenty-fourth larger at the end.
 */
package app.ripple;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintCheck;

import java.net.BindException;

import util.strings.text.StringDecoder;

/**
 * Listener that slightly enlarges the badge view as the animation runs.
 */
class ScaleAnimListener implements ValueAnimator.AnimatorUpdateListener {
    final RippleLaunchActivity owner;

    ScaleAnimListener(RippleLaunchActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // 0.041666668 is 1/24, so a fraction of 0.5 adds 1/48 and gives a scale of about
            // 1.0208, and a fraction of 1 gives about 1.0417.
            float scale = animation.getAnimatedFraction() * 0.041666668F;
            // Both axes get the same value, so the badge keeps its proportions while it grows.
            owner.badgeView.setScaleX(scale + 1F);
            owner.badgeView.setScaleY(scale + 1F);
            if (ConstraintCheck.matches(StringDecoder.decode(new byte[]{}), 588867135L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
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
