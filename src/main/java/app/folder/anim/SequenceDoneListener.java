package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The hint's sequence is over: the hint goes, and counts as seen unless it was stopped before it had played twice
 * (ChainEndListener).
 */
class SequenceDoneListener extends AnimatorListenerAdapter {
    final AnimStateHolder owner;

    SequenceDoneListener(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.finish(owner.stopped && !owner.ready);
    }
}
