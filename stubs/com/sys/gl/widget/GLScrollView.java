/** Stand-in for the GL view toolkit's scroll view: one child that vertical drags scroll within the view. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sys.gl.view.GLView;

public class GLScrollView extends GLFrameLayout {
    public static final int OVER_SCROLL_ALWAYS = 0;
    public static final int OVER_SCROLL_IF_CONTENT_SCROLLS = 1;
    public static final int OVER_SCROLL_NEVER = 2;

    private final boolean horizontal;
    private final int touchSlop;
    private int overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS;
    private float downPos;
    private float lastPos;
    private boolean dragging;

    public GLScrollView(Context context) {
        this(context, null, 0);
    }

    public GLScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GLScrollView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, false);
    }

    GLScrollView(Context context, AttributeSet attrs, int defStyle, boolean horizontal) {
        super(context, attrs, defStyle);
        this.horizontal = horizontal;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOverScrollMode(int mode) {
        overScrollMode = mode;
    }

    @Override
    protected void measureChildWithMargins(GLView child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.measureChildWithMargins(child, horizontal ? unspecified : parentWidthMeasureSpec, widthUsed,
                horizontal ? parentHeightMeasureSpec : unspecified, heightUsed);
    }

    private int range() {
        GLView child = getChildAt(0);
        if (child == null) {
            return 0;
        }
        return horizontal ? Math.max(0, child.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()))
                : Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    public void smoothScrollTo(int x, int y) {
        scrollTo(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = range();
        if (horizontal) {
            super.scrollTo(Math.max(0, Math.min(max, x)), getScrollY());
        } else {
            super.scrollTo(getScrollX(), Math.max(0, Math.min(max, y)));
        }
    }

    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
            int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        int newX = Math.max(0, Math.min(scrollRangeX, scrollX + deltaX));
        int newY = Math.max(0, Math.min(scrollRangeY, scrollY + deltaY));
        scrollTo(newX, newY);
        return newX != scrollX + deltaX || newY != scrollY + deltaY;
    }

    private float pos(MotionEvent event) {
        return horizontal ? event.getX() : event.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = pos(event);
                lastPos = downPos;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(pos(event) - downPos) > touchSlop && range() > 0) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos = pos(event);
                lastPos = downPos;
                return range() > 0;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(pos(event) - downPos) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    int delta = (int) (lastPos - pos(event));
                    overScrollBy(horizontal ? delta : 0, horizontal ? 0 : delta, getScrollX(), getScrollY(),
                            horizontal ? range() : 0, horizontal ? 0 : range(), 0, 0, true);
                }
                lastPos = pos(event);
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
