package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touching the upper overlay image of the settings panel hides the hint overlay.
 */
class TopImageTouchListener implements View.OnTouchListener {
    final SettingsPanel owner;

    TopImageTouchListener(SettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (owner.showAnimator != null && owner.showAnimator.isRunning()) {
            return true;
        }
        if (owner.hideAnimator != null && !owner.hideAnimator.isRunning()) {
            owner.hideAnimator.start();
            owner.animHandler.removeCallbacks(owner.hideRunnable);
            v.setOnTouchListener(null);
        }
        return false;
    }
}
