/*
 * Shrinks the ring on each animation frame. The animated value becomes the fraction still to go,
 * which pulls radius, alpha and progress down from their start values on the shared RingAnimator.
 * The ring is then redrawn, and progress is reported to the SDK callback when the owner allows it.
 */
package app.launcher.search.trending;

import android.animation.ValueAnimator;

import ads.nativecore.SdkManager;

import androidx.constraintlayout.widget.l1Illll1ll;

import util.strings.text.StringDecoder;

class CollapseAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    RingAnimator owner;

    CollapseAnimatorUpdater() {
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        if (l1Illll1ll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 180129024L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // With an animated value of 0.25, remaining is 0.75, so radius is startRadius minus three
        // quarters of radiusRange; at value 1 the radius ends at startRadius.
        float remaining = 1.0F - (Float)animator.getAnimatedValue();
        this.owner.radius = this.owner.startRadius - (int)((float)this.owner.radiusRange * remaining);
        int distance = this.owner.radius - this.owner.minRadius;
        RingAnimator ring = this.owner;
        // Alpha maps the distance above minRadius onto 0..255 using span; for example, distance 20
        // over span 40 gives 127.
        ring.setAlpha((int)((float)distance * 255.0F / (float)ring.span));
        this.owner.invalidateRing();
        ring = this.owner;
        ring.progress = ring.startProgress - remaining * (float)this.owner.progressRange;
        if (this.owner.shouldNotify()) {
            SdkManager.getInstance().getCallback().onProgress(this.owner.progress);
            return;
        }
    }
}
