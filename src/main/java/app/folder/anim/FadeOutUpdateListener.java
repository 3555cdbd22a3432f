/*
 * Fades the fader's view out using the fader's own progress animator rather than the callback
 * argument, and finishes the fader once that progress reaches exactly one.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

class FadeOutUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FadeSplash fader;

    FadeOutUpdateListener(FadeSplash fader2) {
        this.fader = fader2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (Float) this.fader.progressAnimator.getAnimatedValue();
        if (this.fader.fadeView != null) {
            // Alpha is the inverse of progress: progress 0.25 leaves the view at 0.75.
            this.fader.fadeView.setAlpha(1.0f - animatedValue);
        }
        if (animatedValue == 1.0f) {
            this.fader.finish();
        }
    }
}
