/*
 * Forwards every frame's animated float from a ValueAnimator to the ProgressReceiver held in
 * target.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

class AnimationUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {


    ProgressReceiver target;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator that produces Float values, and target must be set before the
        // animator runs.
        float s = (Float) valueAnimator.getAnimatedValue();
        target.onProgress(s);
    }

}
