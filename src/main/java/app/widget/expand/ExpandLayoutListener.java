package app.widget.expand;

import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import util.strings.text.StringDecoder;

/**
 * Sets up the open and close animators once the layout has a height.
 */
class ExpandLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Layout whose animators are set up.
     */
    final ExpandableLayout owner;

    /**
     * Default constructor.
     */
    ExpandLayoutListener(ExpandableLayout parentCell) {
        this.owner = parentCell;
    }

    /**
     * Initializes the animations for opening and closing the expanded view.
     */
    @Override
    public void onGlobalLayout() {
        // Only a laid out view has a height to expand to.
        if (this.owner.getHeight() > 0) {
            // Set the expanded height to the view's height plus 10dp.
            ExpandableLayout.setExpandedHeight((int) (this.owner.getHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, this.owner.getResources().getDisplayMetrics())));

            // Create an animator that runs from 0 to the expand distance.
            this.owner.openAnimator = ObjectAnimator.ofFloat(this.owner, StringDecoder.decode(new byte[] {}), 0, ExpandableLayout.getExpandDistance()).setDuration(50000);

            // On every update pass the current value of the animation on.
            this.owner.openAnimator.addUpdateListener(new ExpandProgressUpdateListener(this));

            // Create an animator that runs from 0 to the negative expand distance.
            ExpandableLayout.setCloseAnimator(this.owner, ObjectAnimator.ofFloat(this.owner, StringDecoder.decode(new byte[] {}), 0, -ExpandableLayout.getExpandDistance()).setDuration(50000));

            // On every update pass the current value of the animation on.
            ExpandableLayout.getCloseAnimator(this.owner).addUpdateListener(new ExpandHeightUpdateListener(this));
        }

        // Remove this listener from the ViewTree's observer listeners list.
        this.owner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
