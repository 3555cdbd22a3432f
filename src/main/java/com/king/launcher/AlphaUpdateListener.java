/*
 * Fades an AnimatedGLView out while a ValueAnimator runs. On each update frame it sets the view's
 * alpha to one minus the animator's current Float value, so an animator running from 0 to 1 takes
 * the view from fully opaque to fully transparent.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimationController owner;

    final AnimatedGLView target;

    AlphaUpdateListener(AnimationController controller, AnimatedGLView view) {
        this.owner = controller;
        this.target = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(3273)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            // The animator must produce Float values, or this cast throws ClassCastException. For
            // example, an animated value of 0.25 gives alpha 0.75.
            this.target.setAlpha(1.0F - ((Float) animator.getAnimatedValue()).floatValue());
            if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 8493)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions leave methods that do not declare them. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
