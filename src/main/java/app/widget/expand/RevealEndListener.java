package app.widget.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.app.l1IIlII11I;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

/**
 * Reveals an item once the animation has ended, if requested.
 */
class RevealEndListener extends AnimatorListenerAdapter {
    /**
     * Controller that reveals the item.
     */
    final ExpandableListController owner;

    /**
     * Flag passed on to the reveal.
     */
    final boolean reverse;

    /**
     * Whether the item is revealed when the animation ends.
     */
    final boolean animate;

    /**
     * Index passed on to the reveal.
     */
    final int index;

    /**
     * View passed on to the reveal.
     */
    final View view;

    /**
     * Default constructor.
     */
    RevealEndListener(ExpandableListController swipeListView, boolean animate, boolean reverse, View view, int index) {
        this.owner = swipeListView;
        this.reverse = reverse;
        this.animate = animate;
        this.view = view;
        this.index = index;
    }

    /**
     * Reveals the item if requested.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        if (lI1l1lIlIl.lllll11l11(1294123147L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[] {}));
        }
        if (this.animate) {
            ExpandableListController.revealItem(this.owner, this.reverse, this.view, this.index);
        }
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[] {}), 6419)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[] {}));
        }
    }
}
