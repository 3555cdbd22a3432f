/*
 * Applies each animated value of a ValueAnimator as the alpha of the host's mcfFrame view, and
 * does nothing once the host is disposed.
 */
package app.notification.panel;

import android.animation.ValueAnimator;

import androidx.collection.util.core.IIIl1I11Il;

import util.strings.text.StringDecoder;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ListHeaderHost owner;

    AlphaUpdateListener(ListHeaderHost host) {
        owner = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (owner.isDisposed()) {
            return;
        }
        // The animator must produce Float values; any other type fails this cast.
        float f = (Float) valueAnimator.getAnimatedValue();
        this.owner.mcfFrame.setAlpha(f);
        if (IIIl1I11Il.I1I1l1IlII(1259872391L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }
}
