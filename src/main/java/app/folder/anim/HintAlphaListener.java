/*
 * Each frame copies the current value of FadeSplash's alphaAnimator, read from the owner rather
 * than from the callback argument, into hintImage's alpha. Frames are skipped while hintImage is
 * null.
 */
package app.folder.anim;

import android.animation.ValueAnimator;

class HintAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    final FadeSplash owner;

    HintAlphaListener(FadeSplash owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        float paramf = (float) owner.alphaAnimator.getAnimatedValue();

        if(owner.hintImage != null) {
            owner.hintImage.setAlpha(paramf);
        }
    }
}
