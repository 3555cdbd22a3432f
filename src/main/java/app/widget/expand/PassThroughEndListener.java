package app.widget.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener of the layout that only does the default handling.
 */
class PassThroughEndListener extends AnimatorListenerAdapter {
    /**
     * Layout this listener belongs to.
     */
    final ExpandableLayout owner;

    /**
     * Default constructor.
     */
    PassThroughEndListener(ExpandableLayout parentCell) {
        this.owner = parentCell;
    }

    /**
     * Passes the end of the animation on to the default handling.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
