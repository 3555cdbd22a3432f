/*
 * Passes each animated float from a ValueAnimator to an AnimationProgress through setProgress, so
 * the target follows the animation frame by frame.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import androidx.loader.content.drawable.I1l1IIl111;

import util.strings.text.StringDecoder;

class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    final AnimationProgress target;

    AnimationUpdater(AnimationProgress progress) {
        this.target = progress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 433711303L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // The cast assumes a float-valued animator, such as the ofFloat(0, 1) animator built in
        // ViewAnimations.createFadeAnimator; any other value type fails with ClassCastException.
        float value = (Float) animator.getAnimatedValue();
        this.target.setProgress(value);
    }
}
