/**
 * Stand-in for the GL view toolkit's view pager: asks its adapter for the pages around the
 * current one, lays them side by side, follows horizontal drags from page to page and tells its
 * listener; draws nothing.
 */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.util.ArrayList;

public class GLViewPager extends GLViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    protected boolean mIsPageMoving;

    private GLPagerAdapter adapter;
    private final ArrayList<Item> items = new ArrayList<>();
    private int currentItem;
    private int offscreenPageLimit = 1;
    private OnPageChangeListener listener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean touchDown;
    private GLView touchedView;

    public GLViewPager(Context context) {
        this(context, null);
    }

    public GLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(GLPagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setObserver(null);
            for (Item item : items) {
                this.adapter.destroyItem(this, item.position, item.object);
            }
            items.clear();
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.setObserver(this::dataSetChanged);
            populate();
        }
        requestLayout();
    }

    public GLPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = target != currentItem;
        currentItem = target;
        populate();
        if (changed && listener != null) {
            listener.onPageSelected(target);
        }
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        scrollTo(target * getClientWidth(), 0);
        if (listener != null) {
            listener.onPageScrolled(target, 0f, 0);
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    protected int getClientWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void setScrollState(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private void dataSetChanged() {
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            int position = adapter.getItemPosition(item.object);
            if (position == GLPagerAdapter.POSITION_NONE) {
                items.remove(i);
                adapter.destroyItem(this, item.position, item.object);
            } else if (position >= 0) {
                item.position = position;
            }
        }
        if (currentItem >= adapter.getCount()) {
            currentItem = Math.max(0, adapter.getCount() - 1);
        }
        populate();
        requestLayout();
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        int start = Math.max(0, currentItem - offscreenPageLimit);
        int end = Math.min(count - 1, currentItem + offscreenPageLimit);
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            if (item.position < start || item.position > end) {
                items.remove(i);
                adapter.destroyItem(this, item.position, item.object);
            }
        }
        for (int position = start; position <= end; position++) {
            if (find(position) == null) {
                Item item = new Item();
                item.position = position;
                item.object = adapter.instantiateItem(this, position);
                items.add(item);
            }
        }
    }

    private Item find(int position) {
        for (Item item : items) {
            if (item.position == position) {
                return item;
            }
        }
        return null;
    }

    private int positionOf(GLView child) {
        for (Item item : items) {
            if (adapter.isViewFromObject(child, item.object)) {
                return item.position;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, getClientWidth()), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(
                Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidth, childHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getClientWidth();
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            int position = adapter == null ? -1 : positionOf(child);
            int childLeft = getPaddingLeft() + Math.max(0, position) * width;
            child.layout(childLeft, getPaddingTop(), childLeft + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        scrollTo(currentItem * width, 0);
    }

    // ---- touch ----

    public void onMotionEventDown() {
        touchDown = true;
    }

    public void onMotionEventUp() {
        touchDown = false;
    }

    public boolean isTouchDown() {
        return touchDown;
    }

    public GLView getTouchedView() {
        return touchedView;
    }

    public GLView getTarget() {
        return touchDown ? touchedView : null;
    }

    public void cancelTouchTracking() {
        touchedView = null;
    }

    public void checkPendingClick() {
        if (!touchDown) {
            touchedView = null;
        }
    }

    protected boolean canScroll(GLView v, boolean checkV, int dx, int x, int y) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
            touchedView = childAt(event.getX() + getScrollX(), event.getY());
            onMotionEventDown();
        }
        boolean handled = super.dispatchTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onMotionEventUp();
        }
        return handled;
    }

    private GLView childAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            GLView child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)
                    && !canScroll(this, false, (int) dx, (int) event.getX(), (int) event.getY())) {
                startDrag();
            }
        }
        return dragging;
    }

    private void startDrag() {
        dragging = true;
        touchedView = null;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        int width = Math.max(1, getClientWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    int max = (adapter.getCount() - 1) * width;
                    int x = Math.max(0, Math.min(max, currentItem * width - (int) (event.getX() - downX)));
                    scrollTo(x, 0);
                    if (listener != null) {
                        listener.onPageScrolled(x / width, (x % width) / (float) width, x % width);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float dx = event.getX() - downX;
                    int target = currentItem;
                    if (dx < -width / 3f) {
                        target++;
                    } else if (dx > width / 3f) {
                        target--;
                    }
                    setCurrentItem(target, true);
                }
                return true;
            default:
                return true;
        }
    }

    private static final class Item {
        Object object;
        int position;
    }

    /** Pager layout params: whether the child is a decoration rather than a page. */
    public static class LayoutParams extends GLViewGroup.LayoutParams {
        public boolean isDecor;

        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    @Override
    public void addView(GLView child, int index, GLViewGroup.LayoutParams params) {
        super.addView(child, index, params instanceof LayoutParams ? params : new LayoutParams());
    }

    @Override
    protected GLViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    public GLViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Hears which page is shown and how the pages move. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
