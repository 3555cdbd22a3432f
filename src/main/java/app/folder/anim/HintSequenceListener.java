package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The hint's whole sequence started, or was stopped (a reset of the hint cancels it). */
class HintSequenceListener extends AnimatorListenerAdapter {
    final AnimStateHolder owner;

    HintSequenceListener(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.stopped = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        owner.stopped = true;
    }
}
