package com.king.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

/**
 * Base of the desktop's paged views: the children are pages laid side by side, one page wide
 * each, and the view scrolls between them with a {@link Scroller}. Subclasses change how the
 * scroll settles ({@link SmoothPagedView}).
 */
public abstract class AnimatorHost extends GLViewGroup {

    /** Touch states. */
    protected static final int TOUCH_STATE_REST = 0;
    protected static final int TOUCH_STATE_SCROLLING = 1;

    protected static final int PAGE_SNAP_DURATION = 550;

    protected Scroller scroller;
    protected boolean usePagingTouchSlop = true;
    protected boolean deferScrollUpdate;

    protected int currentPage;
    /** The page being scrolled to, or -1 when no scroll is under way. */
    protected int nextPage = -1;
    /** The scroll position before it is clamped to the pages' range. */
    protected int unboundedScrollX;
    protected int touchState = TOUCH_STATE_REST;
    protected float touchX;
    protected float smoothingTime;

    /** First and last page on screen, filled by {@link #getVisibleRange(int[])}. */
    final int[] visibleRange = new int[2];
    /** Gap between two pages. */
    int itemSpacing;
    /** Duration of the pages' slide when one is removed. */
    int animationDuration = 300;
    /** Duration of the pages' slide when one is moved. */
    int reorderDuration = 300;
    /** The page being dragged to a new position, if any. */
    GLView dragView;
    int hoverPageIndex = -1;
    PageIndicator pageIndicator;
    /** True when the indicator shows one extra leading page. */
    boolean shiftIndicator;

    private final Runnable scrollFrame = new Runnable() {
        @Override
        public void run() {
            computeScroll();
            if (scroller != null && !scroller.isFinished()) {
                // the next frame, as the toolkit's other animations pace theirs
                postDelayed(this, 16);
            }
        }
    };

    public AnimatorHost(Context context) {
        this(context, null, 0);
    }

    public AnimatorHost(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatorHost(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroller();
    }

    protected void initScroller() {
        scroller = new Scroller(getContext(), new DecelerateInterpolator());
        currentPage = 0;
    }

    // ---- geometry ----

    public int getItemCount() {
        return getChildCount();
    }

    public int getChildWidth(int index) {
        GLView child = getChildAt(index);
        int width = child == null ? 0 : child.getMeasuredWidth();
        return width > 0 ? width : getViewportWidth();
    }

    protected int getViewportWidth() {
        return getMeasuredWidth() > 0 ? getMeasuredWidth() : getWidth();
    }

    /** Left edge of a page, relative to the first page. */
    public int getChildOffset(int index) {
        int offset = 0;
        for (int i = 0; i < index && i < getChildCount(); i++) {
            offset += getChildWidth(i) + itemSpacing;
        }
        if (index >= getChildCount() && getChildCount() > 0) {
            offset += (index - getChildCount() + 1) * (getViewportWidth() + itemSpacing);
        }
        return offset;
    }

    /** Offset of the viewport within this view. */
    public int getViewportOffsetX() {
        return 0;
    }

    public int getScrollOffset() {
        return getScrollX();
    }

    protected int getScrollForPage(int index) {
        return getChildOffset(index) - getViewportOffsetX();
    }

    protected int getNearestPage() {
        int best = currentPage;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            int distance = Math.abs(getScrollForPage(i) - unboundedScrollX);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /** Fills {first, last} with the pages that are on screen. */
    public void getVisibleRange(int[] range) {
        int count = getChildCount();
        if (count == 0) {
            range[0] = -1;
            range[1] = -1;
            return;
        }
        int left = getScrollX();
        int right = left + getViewportWidth();
        int first = -1;
        int last = -1;
        for (int i = 0; i < count; i++) {
            int start = getChildOffset(i);
            int end = start + getChildWidth(i);
            if (end > left && start < right) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        if (first < 0) {
            first = last = Math.max(0, Math.min(currentPage, count - 1));
        }
        range[0] = first;
        range[1] = last;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getNextPage() {
        return nextPage != -1 ? nextPage : currentPage;
    }

    // ---- layout ----

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            int x = getChildOffset(i);
            child.layout(x, 0, x + getChildWidth(i), height);
        }
        if (changed && scroller.isFinished()) {
            scrollTo(getScrollForPage(currentPage), 0);
        }
    }

    // ---- scrolling ----

    @Override
    public void scrollTo(int x, int y) {
        unboundedScrollX = x;
        super.scrollTo(x, y);
    }

    /** Moves the scroll one step; false when no scroll is under way. */
    protected boolean computeScrollHelper() {
        if (scroller.computeScrollOffset()) {
            if (getScrollX() != scroller.getCurrX() || getScrollY() != scroller.getCurrY()) {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
            }
            invalidate();
            return true;
        } else if (nextPage != -1) {
            currentPage = Math.max(0, Math.min(nextPage, getChildCount() - 1));
            nextPage = -1;
            onPageEndMoving();
            return true;
        }
        return false;
    }

    public void computeScroll() {
        computeScrollHelper();
    }

    protected void snapToPageWithDelta(int whichPage, int delta, int duration) {
        nextPage = whichPage;
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scroller.startScroll(unboundedScrollX, 0, delta, 0, duration);
        removeCallbacks(scrollFrame);
        post(scrollFrame);
        invalidate();
    }

    protected void snapToPage(int whichPage) {
        snapToPage(whichPage, PAGE_SNAP_DURATION);
    }

    protected void snapToPage(int whichPage, int duration) {
        whichPage = Math.max(0, Math.min(whichPage, getChildCount() - 1));
        int delta = getScrollForPage(whichPage) - unboundedScrollX;
        snapToPageWithDelta(whichPage, delta, duration);
    }

    protected void snapToCurrentPage() throws java.io.NotActiveException, ClassNotFoundException,
            NoSuchFieldException, java.security.InvalidKeyException {
        snapToPage(getNearestPage());
    }

    protected void scrollToPage(int whichPage, int velocityX) throws java.io.NotActiveException,
            ClassNotFoundException, java.security.InvalidKeyException {
        snapToPage(whichPage);
    }

    /** Jumps to a page without animation. */
    public void setCurrentPage(int page) {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (getChildCount() == 0) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        nextPage = -1;
        scrollTo(getScrollForPage(currentPage), 0);
        invalidate();
    }

    /** Scrolls at once so that the given page is the current one. */
    public void scrollToChild(int index) {
        setCurrentPage(index);
    }

    /** Called when a scroll has settled on a page. */
    protected void onPageEndMoving() {
        if (pageIndicator != null) {
            pageIndicator.selectPage(currentPage + (shiftIndicator ? 1 : 0));
        }
    }

    // ---- children ----

    /** A page was (re)added at an index while pages are reordered. */
    protected void onAddView(GLView view, int index) {
        requestLayout();
    }

    /** A page was taken out while pages are reordered. */
    protected void onRemoveView(GLView view, boolean deleted) {
        requestLayout();
    }

    /** A page was removed for good. */
    protected void onChildRemoved(GLView view, boolean animate) {
        if (currentPage >= getChildCount()) {
            setCurrentPage(getChildCount() - 1);
        }
        requestLayout();
    }

    /** Lays the pages out again and keeps the current page on screen. */
    public void refresh() {
        requestLayout();
        if (scroller.isFinished() && getChildCount() > 0) {
            scrollTo(getScrollForPage(Math.min(currentPage, getChildCount() - 1)), 0);
        }
        invalidate();
    }

    // ---- the slide of the pages after one is removed (ChildAnimationTask) ----

    /** True while the pages slide into the place of a removed one. */
    boolean animating;

    /** The pages are drawn again where they now are. */
    void updateChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    void requestRelayout() {
        requestLayout();
        invalidate();
    }
}
