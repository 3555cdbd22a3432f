package app.ui.dialog2;

import android.animation.ObjectAnimator;

/**
 * The state of a press animation: running while the finger is down; queued while it plays back
 * (TouchAnimatorListener plays it back when it ends after release).
 */
class AnimatingState {
    private final ObjectAnimator animator;
    boolean running;
    boolean queued;

    AnimatingState(ObjectAnimator animator) {
        this.animator = animator;
        this.animator.addListener(new TouchAnimatorListener(this));
    }

    ObjectAnimator getAnimator() {
        return animator;
    }
}
