/*
 * Plays an angle sweep in reverse on each frame. The fraction still to go lowers the angle from
 * startAngle. That angle is passed to the SDK callback as a translation and, shifted by minus
 * offset, as an offset. Progress is lowered the same way and reported when the owner allows it.
 */
package app.launcher.search.trending;

import ads.nativecore.SdkManager;

import android.animation.ValueAnimator;

import androidx.appcompat.app.lll1I1lIlI;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class OffsetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    int offset;
    RingAnimator owner;

    public void onAnimationUpdate(ValueAnimator animator) {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5242)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        float remaining = 1.0F - (Float)animator.getAnimatedValue();
        float angle = this.owner.startAngle - this.owner.angleRange * remaining;
        // The callback is used only when sandboxed is set and a callback exists; for example,
        // angle 90 with offset 30 sends 60 to onOffset.
        if (SdkManager.sandboxed && SdkManager.getInstance().getCallback() != null) {
            SdkManager.getInstance().getCallback().onTranslate(angle);
            SdkManager.getInstance().getCallback().onOffset(angle + (float)(-this.offset));
        }

        RingAnimator ring = this.owner;
        ring.progress = ring.startProgress - (float)this.owner.progressRange * remaining;
        if (this.owner.shouldNotify()) {
            SdkManager.getInstance().getCallback().onProgress(this.owner.progress);
            return;
        }
    }
}
