package app.widget.expand;

import android.animation.ValueAnimator;

/**
 * Passes the values of the open animator to the layout's progress listener.
 */
class ExpandProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Listener that created this one.
     */
    final ExpandLayoutListener parent;

    /**
     * Default constructor.
     */
    ExpandProgressUpdateListener(ExpandLayoutListener expandLayoutListener) {
        this.parent = expandLayoutListener;
    }

    /**
     * Passes the current progress to the progress listener if there is one.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.parent.owner.progressListener != null) {
            this.parent.owner.progressListener.onProgress((Float) valueAnimator.getAnimatedValue());
        }
    }
}
