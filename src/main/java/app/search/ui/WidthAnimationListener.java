/*
 * Turns an animated fraction into a horizontal offset of up to maxWidth. It reports the offset to
 * the SDK callback when sandboxed and stores the raw fraction in owner.currentRadius. owner and
 * maxWidth have no constructor and must be set before the animator runs.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import android.animation.ValueAnimator;

class WidthAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    PullSearchView owner;
    int maxWidth;

    @Override
    public void onAnimationUpdate(ValueAnimator anim) {
        float value = (float) anim.getAnimatedValue();
        // Example: a value of 0.25 with maxWidth 400 gives translationX 100 and a page offset of
        // -400 + 100 = -300.
        float translationX = value * (float) maxWidth;
        if (SdkManager.sandboxed
                && SdkManager.getInstance().getCallback() != null) {
            SdkManager.getInstance().getCallback().onOffsetChanged(translationX);
            SdkManager.getInstance().getCallback().onPageOffsetChanged(-maxWidth + translationX);
        }
        owner.currentRadius = value;
        if (owner.hasSearchBar()) {
            SdkManager.getInstance().getCallback().onProgressChanged(owner.currentRadius);
        }
    }
}
