/*
 * Moves the panels from a ValueAnimator. On every frame the animated value is multiplied by the
 * fixed distance, stored negated as the controller's offset and passed positive to the handler's
 * offsetPanels.
 */
package app.animation.tasks;

import android.animation.ValueAnimator;

import androidx.loader.content.drawable.LoaderDrawableCheckC;

import com.king.launcher.SwipeGestureHandler;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class PanelOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PanelSlideController controller;

    final int distance;
    final SwipeGestureHandler handler;

    PanelOffsetUpdateListener(PanelSlideController controller, int distance, SwipeGestureHandler handler) {
        this.controller = controller;
        this.distance = distance;
        this.handler = handler;
    }

    @Override
    @SneakyThrows
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Scale the full distance by the current animated value
        int animatedFraction = (int)((float)(Float)valueAnimator.getAnimatedValue() * this.distance);
        // For example, a value of 0.5 with a distance of 300 gives 150, so the controller records
        // -150 while the panels are offset by 150; the int cast truncates toward zero, and a
        // non-Float animated value would fail the cast.
        this.controller.offset = -animatedFraction;
        this.handler.offsetPanels(animatedFraction, false);
        if (LoaderDrawableCheckC.test(209106209L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }
}
