package app.widget.expand;

import android.animation.ValueAnimator;

/**
 * Passes the values of the close animator to the layout's progress listener.
 */
class ExpandHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Listener that created this one.
     */
    final ExpandLayoutListener parent;

    /**
     * Default constructor.
     */
    ExpandHeightUpdateListener(ExpandLayoutListener expandLayoutListener) {
        this.parent = expandLayoutListener;
    }

    /**
     * Passes the current progress to the progress listener.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (ExpandableLayout.getProgressListener(this.parent.owner) != null) {
            ExpandableLayout.getProgressListener(this.parent.owner).onProgress((Float) valueAnimator.getAnimatedValue());
        }
    }
}
