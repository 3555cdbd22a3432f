/*
 * Per-frame update for a PullSearchView as the animated value rises from 0 to 1. It moves the
 * offset from startOffset - offsetDelta toward startOffset, and the radius from startRadius -
 * radiusDelta toward startRadius. Both results are reported to the SDK callback.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import android.animation.ValueAnimator;

class OffsetAnimationListener
        implements ValueAnimator.AnimatorUpdateListener {
    int offset;
    PullSearchView searchBar;

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        // f1 is the remaining fraction. For example, an animated value of 0.25 gives f1 = 0.75, so
        // with startOffset 100 and offsetDelta 40 the offset is 100 - 40 * 0.75 = 70.
        float f1 = 1.0F - ((Float) paramValueAnimator.getAnimatedValue()).floatValue();
        float f2 = this.searchBar.startOffset - this.searchBar.offsetDelta * f1;
        // Offsets go to the callback only in sandboxed mode with a callback present. The relative
        // offset is f2 minus this listener's offset field.
        if ((SdkManager.sandboxed) && (SdkManager.getInstance().getCallback() != null)) {
            SdkManager.getInstance().getCallback().updateOffset(f2);
            SdkManager.getInstance().getCallback().updateRelativeOffset(-this.offset + f2);
        }
        this.searchBar.currentRadius = (this.searchBar.startRadius - f1 * this.searchBar.radiusDelta);
        if (this.searchBar.hasSearchBar()) {
            SdkManager.getInstance().getCallback().updateRadius(this.searchBar.currentRadius);
        }
    }
}
