package app.widget.expand;

import android.animation.ValueAnimator;

/**
 * Sets the play time of the open or the close animator from the values of another animator.
 */
class PlayTimeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Layout holding the open and close animators.
     */
    final ExpandableLayout owner;

    /**
     * Whether the open animator (true) or the close animator (false) is driven.
     */
    final boolean fromPrimary;

    /**
     * Default constructor.
     */
    PlayTimeUpdateListener(ExpandableLayout parentCell, boolean b) {
        this.owner = parentCell;
        this.fromPrimary = b;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        final float value = (Float) valueAnimator.getAnimatedValue();
        if (this.fromPrimary) {
            this.owner.openAnimator.setCurrentPlayTime((int) value);
        } else {
            ExpandableLayout.getCloseAnimator(this.owner).setCurrentPlayTime((int) value);
        }
    }
}
