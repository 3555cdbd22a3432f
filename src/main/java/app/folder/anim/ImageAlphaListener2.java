/*
 * Copies each animated float straight onto the overlay's middle image as its alpha, skipping
 * frames once releaseViews has set that image to null.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

class ImageAlphaListener2 implements ValueAnimator.AnimatorUpdateListener {
    final SplashOverlay overlay;

    ImageAlphaListener2(SplashOverlay splashOverlay) {
        overlay = splashOverlay;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float) valueAnimator.getAnimatedValue();
        if (overlay.middleImage != null) {
            overlay.middleImage.setAlpha(value);
        }
    }
}
