/*
 * Runnable posted by ProgressRingDrawable during the fade-out; it passes the captured progress,
 * with the FADING state, to the view's listener if one is set.
 */
package app.widget.spinner;

import app.onboarding.ui.AnimationState;

class ProgressUpdater implements Runnable {

    final float progress;
    final ProgressRingDrawable owner;
    ProgressUpdater(ProgressRingDrawable drawable, float progress) {
        this.owner = drawable;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (this.owner.view.progressListener != null) {
            this.owner.view.progressListener.onProgress(this.progress, AnimationState.FADING);
        }
    }
}
