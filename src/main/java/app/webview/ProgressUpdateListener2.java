/*
 * Copies each frame's animated integer from a ValueAnimator into the owning WebProgressView's
 * progress bar; updateProgress attaches it to the short catch-up animation.
 */
package app.webview;

import android.animation.ValueAnimator;

class ProgressUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    final WebProgressView progressView;

    ProgressUpdateListener2(WebProgressView progressView) {
        this.progressView = progressView;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        progressView.progressBar.setProgress(value);
    }
}
