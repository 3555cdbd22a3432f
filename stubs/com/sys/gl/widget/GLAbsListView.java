/**
 * Stand-in for the GL view toolkit's list base: builds a child for every adapter item, lays
 * them out in rows of columns, scrolls with vertical drags, and tells its listeners about item
 * clicks and scrolling; draws nothing.
 */
package com.sys.gl.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sys.gl.view.GLView;

public abstract class GLAbsListView extends GLAdapterView<GLListAdapter> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private GLListAdapter adapter;
    private OnScrollListener onScrollListener;
    private boolean verticalScrollBarEnabled = true;
    private int contentHeight;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean scrolling;
    private GLView downChild;
    private boolean longPressed;
    private final Runnable dataObserver = this::rebuild;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (downChild != null && !scrolling) {
                int position = indexOfChild(downChild);
                longPressed = performItemLongClick(downChild, position, itemId(position));
            }
        }
    };

    public GLAbsListView(Context context) {
        this(context, null, 0);
    }

    public GLAbsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GLAbsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public GLListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(GLListAdapter adapter) {
        if (this.adapter instanceof GLBaseAdapter) {
            ((GLBaseAdapter) this.adapter).unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter instanceof GLBaseAdapter) {
            ((GLBaseAdapter) adapter).registerObserver(dataObserver);
        }
        scrollTo(0, 0);
        rebuild();
    }

    private void rebuild() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addView(adapter.getView(i, null, this));
            }
        }
        requestLayout();
        invalidate();
    }

    private long itemId(int position) {
        return adapter == null || position < 0 ? -1 : adapter.getItemId(position);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setVerticalScrollBarEnabled(boolean enabled) {
        verticalScrollBarEnabled = enabled;
    }

    /** How many items share a row. */
    int columns() {
        return 1;
    }

    /** Space between rows. */
    int rowSpacing() {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int columns = Math.max(1, columns());
        int columnWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / columns);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            int childHeight = child.getLayoutParams() != null && child.getLayoutParams().height >= 0
                    ? MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeight);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % columns == columns - 1 || i == getChildCount() - 1) {
                height += rowHeight + (i == getChildCount() - 1 ? 0 : rowSpacing());
                rowHeight = 0;
            }
        }
        contentHeight = height;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int columns = Math.max(1, columns());
        int columnWidth = (right - left - getPaddingLeft() - getPaddingRight()) / columns;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            int x = getPaddingLeft() + (i % columns) * columnWidth;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % columns == columns - 1) {
                y += rowHeight + rowSpacing();
                rowHeight = 0;
            }
        }
        notifyScroll();
    }

    public int getFirstVisiblePosition() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getBottom() > getScrollY()) {
                return i;
            }
        }
        return 0;
    }

    public int getLastVisiblePosition() {
        int last = getFirstVisiblePosition();
        for (int i = last; i < getChildCount(); i++) {
            if (getChildAt(i).getTop() < getScrollY() + getHeight()) {
                last = i;
            }
        }
        return last;
    }

    public void setSelection(int position) {
        GLView child = getChildAt(position);
        scrollToClamped(child == null ? 0 : child.getTop() - getPaddingTop());
    }

    private void scrollToClamped(int y) {
        int max = Math.max(0, contentHeight - getHeight());
        scrollTo(0, Math.max(0, Math.min(max, y)));
        notifyScroll();
    }

    private void notifyScroll() {
        if (onScrollListener != null) {
            int first = getFirstVisiblePosition();
            int count = getChildCount() == 0 ? 0 : getLastVisiblePosition() - first + 1;
            onScrollListener.onScroll(this, first, count, adapter == null ? 0 : adapter.getCount());
        }
    }

    private void setScrollState(int state) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            lastY = downY;
            scrolling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scrolling
                && Math.abs(event.getY() - downY) > touchSlop) {
            scrolling = true;
            setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        }
        return scrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                scrolling = false;
                longPressed = false;
                downChild = childUnder(event.getX(), event.getY() + getScrollY());
                if (downChild != null) {
                    MAIN.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    MAIN.removeCallbacks(longPress);
                    setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                if (scrolling) {
                    scrollToClamped(getScrollY() - (int) (event.getY() - lastY));
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                MAIN.removeCallbacks(longPress);
                if (scrolling) {
                    scrolling = false;
                    setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                } else if (downChild != null && !longPressed
                        && downChild == childUnder(event.getX(), event.getY() + getScrollY())) {
                    int position = indexOfChild(downChild);
                    performItemClick(downChild, position, itemId(position));
                }
                downChild = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                MAIN.removeCallbacks(longPress);
                if (scrolling) {
                    scrolling = false;
                    setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                }
                downChild = null;
                return true;
            default:
                return true;
        }
    }

    private GLView childUnder(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** Hears a list scroll. */
    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChanged(GLAbsListView view, int scrollState);

        void onScroll(GLAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }
}
