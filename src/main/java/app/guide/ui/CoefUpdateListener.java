/*
 * Forwards each animation frame's progress to the HintDialog controller as a coefficient.
 */
package app.guide.ui;

import android.animation.ValueAnimator;

import androidx.appcompat.app.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class CoefUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final HintDialog manager;

    CoefUpdateListener(HintDialog manager) {
        this.manager = manager;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (lI1l1lIlIl.IIlI1I1l11(319307759L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        // Reads the fraction from the animator's most recent frame, so the coefficient follows the
        // animator's interpolator.
        float coef = animation.getAnimatedFraction();
        manager.controller.setCoef(coef);
    }

}
