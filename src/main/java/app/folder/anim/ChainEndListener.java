package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The hint has played twice: from now on it counts as seen even if it is taken away (SequenceDoneListener). */
class ChainEndListener extends AnimatorListenerAdapter {
    final AnimStateHolder owner;
    private boolean canceled;

    ChainEndListener(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!canceled) {
            owner.ready = true;
        }
    }
}
