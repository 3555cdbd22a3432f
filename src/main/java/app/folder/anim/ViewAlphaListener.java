/*
 * Applies each frame's float value from a ValueAnimator as the alpha of one fixed GLView, and does
 * nothing while that view is null. The SplashOverlay it also stores is never read during updates.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

import androidx.collection.util.core.IIIl1I11Il;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

class ViewAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashOverlay controller;
    final GLView view;

    ViewAlphaListener(SplashOverlay adOverlayController, GLView gLView) {
        this.controller = adOverlayController;
        this.view = gLView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (IIIl1I11Il.lIIllII1l1(509193871L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The animator must have been built with ofFloat, or this cast fails; a value of 0.5 makes
        // the view half transparent.
        Float alpha = (Float) valueAnimator.getAnimatedValue();
        if (this.view != null) {
            this.view.setAlpha(alpha);
        }
    }
}
