/*
 * A touch scroll view tied to an owning scroll container. On scroll steps that do not come from
 * touch and that move vertically, it passes the step and the child's overflow height to
 * OverScrollHelper so the owner can be corrected.
 */
package app.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.lll1I1lIlI;

import util.strings.text.StringDecoder;

final class OverScrollContainer extends TouchScrollView {

    public OverScrollContainer(ScrollContainer scrollContainer, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.owner = scrollContainer;
    }

    final ScrollContainer owner;

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
            boolean isTouchEvent) {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        boolean b = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
        // Touch drags pass through unchanged; only non-touch steps with vertical movement are
        // corrected, after the base class has applied them.
        if (!isTouchEvent && deltaY != 0) {
            OverScrollHelper.correctScroll(owner, deltaX, scrollX, deltaY, scrollY, this.computeOverflow(), isTouchEvent);
        }
        return b;
    }

    /**
     * Measures how much taller the first child is than the inner height. For a 1200 px child in a
     * 1000 px view with 50 px top and bottom padding, 1200 - 900 gives 300; a shorter child, or no
     * child, gives 0.
     */
    private int computeOverflow() {
        if (getChildCount() > 0) {
            com.sys.gl.view.GLView child = getChildAt(0);
            int childHeight = child.getHeight();
            int realHeight = this.getHeight() - getPaddingBottom() - getPaddingTop();
            int overflow = Math.max(0, childHeight-realHeight);
            return overflow;
        }
        return 0;
    }
}
