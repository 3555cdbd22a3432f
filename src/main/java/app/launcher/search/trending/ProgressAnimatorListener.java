/*
 * On each frame, sets the owner's progress to the animated value. When sandboxed with a callback,
 * it also reports the value scaled by range as a translation, and that amount minus range as an
 * offset.
 */
package app.launcher.search.trending;

import ads.nativecore.SdkManager;

import android.animation.ValueAnimator;

class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final RingAnimator owner;
    final int range;

    ProgressAnimatorListener(RingAnimator owner, int range) {
        this.owner = owner;
        this.range = range;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float)animator.getAnimatedValue();
        // With range 200 and value 0.25, the offset is 50 and onOffset gets -150; at value 1
        // onOffset gets 0.
        float offset = (float)this.range * value;
        if (SdkManager.sandboxed && SdkManager.getInstance().getCallback() != null) {
            SdkManager.getInstance().getCallback().onTranslate(offset);
            SdkManager.getInstance().getCallback().onOffset(offset - (float)this.range);
        }

        this.owner.progress = value;
        if (this.owner.shouldNotify()) {
            SdkManager.getInstance().getCallback().onProgress(this.owner.progress);
            return;
        }
    }
}
