/*
 * Copies each animated value of a ValueAnimator into the bound view's progress bar, so the bar
 * follows the animation frame by frame.
 */
package app.ui.dialog2;

import androidx.loader.content.drawable.III1l1Il11;

import util.strings.text.StringDecoder;

class ProgressUpdateListener2 implements android.animation.ValueAnimator.AnimatorUpdateListener {
    final WebProgressView binding;

    ProgressUpdateListener2(WebProgressView binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator animator) {
        // The cast needs an int-valued animator such as one from ofInt; a float animator would
        // throw ClassCastException here.
        int value = (Integer) animator.getAnimatedValue();
        binding.progressBar.setProgress(value);
        if (III1l1Il11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 9012)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
