/*
 * Passes scroll events from the list to the controller's optional scroll listener. It also keeps
 * the controller's scroll lock and touch flag in step with the scroll state. During a touch scroll
 * it applies any pending collapse, enables touch and unlocks scrolling. When idle it resets child
 * positions, disables touch and swipe state, and posts a DeferredShowRunnable that locks scrolling
 * again 500 ms later if the controller's isTouchLocked then returns true. Checked exceptions leave
 * onScrollStateChanged through rethrow.
 */
package app.widget.expand;

import android.widget.AbsListView;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;

/**
 * Listener for updates to the scrolling state of the list.
 */
class ExpandScrollListener implements AbsListView.OnScrollListener {
    /**
     * Controller whose scroll and touch state follows the list.
     */
    final ExpandableListController owner;

    /**
     * Default constructor.
     */
    ExpandScrollListener(ExpandableListController swipeListView) {
        this.owner = swipeListView;
    }

    /**
     * Forwards the state change and updates the controller's scroll and touch state.
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        try {
            // The forwarding comes first, so the outer listener sees each state before the
            // controller changes.
            if (ExpandableListController.getScrollListener(this.owner) != null) {
                ExpandableListController.getScrollListener(this.owner).onScrollStateChanged(absListView, scrollState);
            }

            // True for idle and fling, which lock scrolling. For example, SCROLL_STATE_FLING gives
            // true, while a touch scroll gives false and unlocks it.
            boolean notTouching = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
            this.owner.setScrollLocked(notTouching);

            // Collapse the pending view directly once the user touches the list.
            if (this.owner.pendingCollapse && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                // Runs only when a collapse is pending and the finger is on the list. Otherwise
                // the pending collapse waits for a later touch scroll.
                this.owner.applyPendingCollapse();
            }

            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                ExpandableListController.setTouchEnabled(this.owner, true);
                this.owner.setScrollLocked(false);
            }
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                ExpandableListController.getSwipeListView(this.owner).resetChildPositions();
            }
            // Of the three standard states only SCROLL_STATE_IDLE reaches this branch, so an idle
            // state both resets child positions above and disables touch here.
            if (!(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)) {
                ExpandableListController.setTouchEnabled(this.owner, false);
                ExpandableListController.getSwipeListView(this.owner).resetSwipeState();
                // After 500 ms the runnable locks scrolling only if the controller's isTouchLocked
                // returns true at that moment.
                ExpandableListController.getListView(this.owner).postDelayed(new DeferredShowRunnable(this), 500);
            }
            if (lI1l1lIlIl.IlI1ll1IIl(177050824L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable error) {
            // Any throwable, checked or not, propagates unchanged even though onScrollStateChanged
            // declares none.
            throw rethrow(error);
        }
    }

    /**
     * Forwards the onScroll callback.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (IIll1Illll.lIIllII1l1(8175)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[] {}));
        }
        // Arguments are passed on unchanged. With no scroll listener set, onScroll does nothing
        // more.
        if (ExpandableListController.getScrollListener(this.owner) != null) {
            ExpandableListController.getScrollListener(this.owner).onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the caught throwable itself is thrown.
        throw (T) thrown;
    }
}
