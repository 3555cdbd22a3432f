/*
 * Copies a float ValueAnimator onto the alpha of a dimming view, so that on every animation frame
 * the view's opacity follows the animated value.
 */
package app.ui.dialog2;

import android.animation.ValueAnimator;

import com.sys.gl.view.GLView;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GLView dimView;
    final SwipeOverlayLayout overlayLayout;

    AlphaUpdateListener(SwipeOverlayLayout overlayLayout, GLView dimView) {
        this.overlayLayout = overlayLayout;
        this.dimView = dimView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float, as from ValueAnimator.ofFloat. A frame value of 0.5
        // makes the dim view half transparent.
        this.dimView.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
    }
}
