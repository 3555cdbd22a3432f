/*
 * On each animation frame, derives a slide offset and a focus position from the SlidingPanel's
 * fields and the animated value, then pushes them to the SDK callback.
 */
package app.launcher.search.trending;

import ads.nativecore.SdkManager;

import android.animation.ValueAnimator;

class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SlidingPanel owner;
    final int offset;

    OffsetUpdateListener(SlidingPanel owner, int animOffset) {
        this.owner = owner;
        this.offset = animOffset;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        float animOffset = ((Float) animation.getAnimatedValue()).floatValue();
        // For example, itemShown 100, lastMode -50 and animated value 0.4 give 80; the loading
        // offset sent is then 80 minus the fixed offset given at construction.
        float offset = this.owner.itemShown + (this.owner.lastMode * animOffset);
        if (SdkManager.sandboxed && SdkManager.getInstance().getCallback() != null) {
            SdkManager.getInstance().getCallback().setOffset(offset);
            SdkManager.getInstance().getCallback().setLoadingOffset(offset - this.offset);
        }
        this.owner.pendingFocusCheck = this.owner.savedItem + (animOffset * this.owner.requestedItem);
        if (this.owner.notifyAdapterChanged()) {
            SdkManager.getInstance().getCallback().setPosition(this.owner.pendingFocusCheck);
        }
    }
}
