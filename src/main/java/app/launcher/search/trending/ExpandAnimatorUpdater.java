/*
 * Grows the ring on each animation frame. Radius and progress rise from their start values by the
 * animated fraction of their ranges, and alpha follows the radius. The ring is redrawn, and
 * progress is reported when the owner permits.
 */
package app.launcher.search.trending;

import ads.nativecore.SdkManager;

import android.animation.ValueAnimator;

class ExpandAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    final RingAnimator owner;

    ExpandAnimatorUpdater(RingAnimator owner) {
        this.owner = owner;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float)animator.getAnimatedValue();
        RingAnimator ring = this.owner;
        // At value 0.5 with radiusRange 30, radius becomes startRadius plus 15; the int cast
        // truncates any fraction.
        ring.radius = ring.startRadius + (int)((float)this.owner.radiusRange * value);
        int distance = this.owner.radius - this.owner.minRadius;
        ring = this.owner;
        ring.setAlpha((int)((float)distance * 255.0F / (float)ring.span));
        this.owner.invalidateRing();
        ring = this.owner;
        ring.progress = ring.startProgress + (float)this.owner.progressRange * value;
        if (this.owner.shouldNotify()) {
            SdkManager.getInstance().getCallback().onProgress(this.owner.progress);
            return;
        }
    }
}
