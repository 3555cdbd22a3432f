/*
 * Copies each frame's animated Float onto the SplashOverlay's middle image as its alpha, and skips
 * the update whenever that image reference is null.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

/**
 * 透明度更新监听器
 */
class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashOverlay panel;

    AlphaUpdateListener(SplashOverlay splashOverlay) {
        this.panel = splashOverlay;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animator) {
        Float alpha = (Float) animator.getAnimatedValue();
        if (this.panel.middleImage != null) {
            this.panel.middleImage.setAlpha(alpha.floatValue());
        }
    }
}
