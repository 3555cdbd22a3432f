/*
 * Update listener that sets the owning WebProgressView's progressBar to each animated int value,
 * with one guard check after the update.
 */
package app.webview;

import android.animation.ValueAnimator;

import androidx.collection.util.core.CollectionUtilCheckB;

import util.strings.text.StringDecoder;

class SimpleProgressListener implements ValueAnimator.AnimatorUpdateListener {

    final WebProgressView owner;

    SimpleProgressListener(WebProgressView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator val) {
        // Needs int animated values; any other type throws ClassCastException.
        int animatedValue = (Integer) val.getAnimatedValue();
        owner.progressBar.setProgress(animatedValue);
        if (CollectionUtilCheckB.checkValue(1069399880L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
