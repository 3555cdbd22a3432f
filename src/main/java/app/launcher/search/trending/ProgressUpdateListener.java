/*
 * Passes each animated value straight to the owner's expanded panel as its progress.
 */
package app.launcher.search.trending;

import android.animation.ValueAnimator;

import androidx.appcompat.app.lII1ll1lIl;

import util.strings.text.StringDecoder;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TrendingSearchView owner;

    ProgressUpdateListener(TrendingSearchView owner) {
        this.owner = owner;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float)animator.getAnimatedValue();
        // The panel is looked up again on every frame, so it must exist for as long as the
        // animation runs.
        this.owner.getExpandedPanel().setProgress(value);
        if (lII1ll1lIl.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 322996809L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }
}
