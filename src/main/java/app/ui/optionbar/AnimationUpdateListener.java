/*
 * Each animator frame stores its float value in the owning TextSelectionView's shared
 * animatedValue and invalidates that view's progressView, so the next draw sees the new value.
 */
package app.ui.optionbar;

import android.animation.ValueAnimator;

import androidx.loader.content.drawable.lIIIlI1III;

import util.strings.text.StringDecoder;

class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final TextSelectionView textSelectionView;

    AnimationUpdateListener(TextSelectionView textSelectionView) {
        this.textSelectionView = textSelectionView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        if (lIIIlI1III.IlIll1III1(214452892L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {}));
        }

        // The cast relies on the animator being the 0-to-1 float animator that TextSelectionView
        // creates.
        textSelectionView.animatedValue = (float) animation.getAnimatedValue();
        textSelectionView.progressView.invalidate();
    }

}
