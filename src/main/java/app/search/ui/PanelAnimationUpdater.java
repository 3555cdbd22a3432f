/*
 * Update listener that recomputes a PullSearchView's y position, alpha and corner radius on each
 * frame, and reports the radius to the SDK callback when the panel has a search bar.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import android.animation.ValueAnimator;

class PanelAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    /**
     * No constructor sets this field, so it must be assigned before the animator starts.
     */
    PullSearchView panel;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // offset runs from 1 down to 0 as the animated value goes from 0 to 1; for example, value
        // 0.25 gives offset 0.75 and currentY = lastY - (int)(touchY * 0.75).
        float offset = 1 - ((float) animation.getAnimatedValue());
        panel.currentY = panel.lastY - (int) (panel.touchY * offset);
        int diff = panel.currentY - panel.startY;
        int alpha = (int) (255f * diff / panel.alphaRange);
        panel.applyAlpha(alpha);
        panel.invalidate();

        panel.currentRadius = panel.startRadius - offset * panel.radiusDelta;

        if (panel.hasSearchBar()) {
            SdkManager.getInstance().getCallback().onRadiusChanged(panel.currentRadius);
        }
    }
}
