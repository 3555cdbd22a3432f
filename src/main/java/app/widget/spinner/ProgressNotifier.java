/*
 * Runnable holding a ProgressController and a progress value; when run, it passes that value with
 * the FADING state to the controller view's listener, if one is set.
 */
package app.widget.spinner;

import app.onboarding.ui.AnimationState;

class ProgressNotifier implements Runnable {

    final float progress;
    final ProgressController owner;
    ProgressNotifier(ProgressController controller, float progress) {
        this.owner = controller;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (this.owner.view.progressListener != null) {
            this.owner.view.progressListener.onProgress(this.progress, AnimationState.FADING);
        }
    }
}
