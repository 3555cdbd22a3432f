/*
 * Animation update listener that interpolates a PullSearchView's offset and wave radius from the
 * animator's value. When sandboxed with an SDK search overlay present, it pushes both to that
 * overlay on every frame.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.l1Illll1ll;

import util.strings.text.StringDecoder;

class PullAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    PullSearchView pullView;
    int scrollOffset;

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        // The animator must produce Float values or this cast fails; 0 yields the start values and
        // 1 yields start plus the full delta.
        final float fraction = (float) va.getAnimatedValue();
        // Example: startOffset 10, offsetDelta 90 and fraction 0.5 give offset 55.
        final float offset = pullView.startOffset + pullView.offsetDelta * fraction;

        if (SdkManager.sandboxed && SdkManager.getInstance().getSearchOverlay() != null) {
            SdkManager.getInstance().getSearchOverlay().setPullOffset(offset);
            // The bar is shifted up by scrollOffset relative to the pull; with scrollOffset 20 and
            // offset 55 the bar offset is 35.
            SdkManager.getInstance().getSearchOverlay().setBarOffset(-scrollOffset + offset);
        }

        // The radius is updated on the view even without an overlay, so local state follows the
        // animation either way.
        pullView.currentRadius = pullView.startRadius + fraction * pullView.radiusDelta;

        if (pullView.hasSearchBar()) {
            SdkManager.getInstance().getSearchOverlay().onPullProgress(pullView.currentRadius);
        }

        if (l1Illll1ll.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }
}
