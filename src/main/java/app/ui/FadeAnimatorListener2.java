/*
 * Drives the two fade images of a SettingsPanel around its show animation. They are hidden at the
 * start and set to 60% opacity on end or cancel. showAnimator is cleared at the end so the panel
 * holds no finished animator.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeAnimatorListener2 extends AnimatorListenerAdapter {
    FadeAnimatorListener2(SettingsPanel settingsPanel) {
        this.owner = settingsPanel;
    }

    final SettingsPanel owner;

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.animTopImage.setAlpha(1 * 0.60f);
        this.owner.animBottomImage.setAlpha(1 * 0.60f);
        this.owner.showAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so this state is applied twice.
        this.owner.animTopImage.setAlpha(1 * 0.60f);
        this.owner.animBottomImage.setAlpha(1 * 0.60f);
        this.owner.showAnimator = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.animTopImage.setAlpha(0f);
        this.owner.animBottomImage.setAlpha(0f);
    }
}
