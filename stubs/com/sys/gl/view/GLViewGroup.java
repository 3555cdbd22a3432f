/**
 * Stand-in for the GL view toolkit's view group: keeps its children in order, measures and
 * places them as a frame does, and hands touch and key events to the child under the finger or
 * holding focus.
 */
package com.sys.gl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.sys.gl.animation.GLLayoutTransition;

import java.util.ArrayList;

public class GLViewGroup extends GLView implements GLViewParent {
    public static final int FOCUS_BEFORE_DESCENDANTS = 0x20000;
    public static final int FOCUS_AFTER_DESCENDANTS = 0x40000;
    public static final int FOCUS_BLOCK_DESCENDANTS = 0x60000;

    private final ArrayList<GLView> mChildren = new ArrayList<>();
    private GLView mTouchTarget;
    private boolean mDisallowIntercept;
    private final GLLayoutTransition mLayoutTransition = new GLLayoutTransition();
    private TouchHandler mTouchHandler;
    private int mDescendantFocusability = FOCUS_BEFORE_DESCENDANTS;
    private boolean mMotionEventSplittingEnabled = true;

    public GLViewGroup(Context context) {
        super(context);
    }

    public GLViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ---- children ----

    public int getChildCount() {
        return mChildren.size();
    }

    public GLView getChildAt(int index) {
        return index < 0 || index >= mChildren.size() ? null : mChildren.get(index);
    }

    public int indexOfChild(GLView child) {
        return mChildren.indexOf(child);
    }

    public void addView(GLView child) {
        addView(child, -1);
    }

    public void addView(GLView child, int index) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = generateDefaultLayoutParams();
        }
        addView(child, index, params);
    }

    public void addView(GLView child, int width, int height) {
        LayoutParams params = generateDefaultLayoutParams();
        params.width = width;
        params.height = height;
        addView(child, -1, params);
    }

    public void addView(GLView child, LayoutParams params) {
        addView(child, -1, params);
    }

    public void addView(GLView child, int index, LayoutParams params) {
        if (child.mParent != null) {
            throw new IllegalStateException("The specified child already has a parent.");
        }
        child.mLayoutParams = params;
        if (index < 0 || index > mChildren.size()) {
            mChildren.add(child);
        } else {
            mChildren.add(index, child);
        }
        child.mParent = this;
        if (child.mTreeObserver != null) {
            getViewTreeObserver().merge(child.mTreeObserver);
            child.mTreeObserver = null;
        }
        if (mAttached) {
            child.dispatchAttachedToWindow();
        }
        requestLayout();
        invalidate();
    }

    public void removeView(GLView child) {
        int index = mChildren.indexOf(child);
        if (index >= 0) {
            removeViewAt(index);
        }
    }

    public void removeViewAt(int index) {
        GLView child = mChildren.remove(index);
        detach(child);
        requestLayout();
        invalidate();
    }

    public void removeAllViews() {
        removeAllViewsInLayout();
        requestLayout();
        invalidate();
    }

    public void removeAllViewsInLayout() {
        ArrayList<GLView> old = new ArrayList<>(mChildren);
        mChildren.clear();
        for (GLView child : old) {
            detach(child);
        }
    }

    private void detach(GLView child) {
        if (child == mTouchTarget) {
            mTouchTarget = null;
        }
        if (mTouchHandler != null && mTouchHandler.activeTarget == child) {
            mTouchHandler.activeTarget = null;
        }
        child.mParent = null;
        if (child.mAttached) {
            child.dispatchDetachedFromWindow();
        }
    }

    void bringChildToFront(GLView child) {
        if (mChildren.remove(child)) {
            mChildren.add(child);
            requestLayout();
            invalidate();
        }
    }

    @Override
    GLView findViewTraversal(int id) {
        if (id == getId()) {
            return this;
        }
        for (GLView child : mChildren) {
            GLView found = child.findViewTraversal(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    void dispatchAttachedToWindow() {
        super.dispatchAttachedToWindow();
        for (GLView child : new ArrayList<>(mChildren)) {
            child.dispatchAttachedToWindow();
        }
    }

    @Override
    void dispatchDetachedFromWindow() {
        for (GLView child : new ArrayList<>(mChildren)) {
            child.dispatchDetachedFromWindow();
        }
        super.dispatchDetachedFromWindow();
    }

    public GLLayoutTransition getLayoutTransition() {
        return mLayoutTransition;
    }

    public int getDescendantFocusability() {
        return mDescendantFocusability;
    }

    public void setMotionEventSplittingEnabled(boolean split) {
        mMotionEventSplittingEnabled = split;
    }

    // ---- layout params ----

    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    // ---- measure and layout: children are placed as in a frame ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (GLView child : mChildren) {
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int[] margins = margins(child);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + margins[0] + margins[2]);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + margins[1] + margins[3]);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (GLView child : mChildren) {
            if (child.getVisibility() == GONE) {
                continue;
            }
            int[] margins = margins(child);
            int childLeft = getPaddingLeft() + margins[0];
            int childTop = getPaddingTop() + margins[1];
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
        }
    }

    static int[] margins(GLView child) {
        LayoutParams params = child.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) params;
            return new int[] {m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin};
        }
        return new int[4];
    }

    protected void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        for (GLView child : mChildren) {
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    protected void measureChild(GLView child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        measureChildWithMargins(child, parentWidthMeasureSpec, 0, parentHeightMeasureSpec, 0);
    }

    protected void measureChildWithMargins(GLView child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = generateDefaultLayoutParams();
        }
        int[] margins = margins(child);
        int widthSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + margins[0] + margins[2] + widthUsed, params.width);
        int heightSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingTop() + getPaddingBottom() + margins[1] + margins[3] + heightUsed, params.height);
        child.measure(widthSpec, heightSpec);
    }

    public static int getChildMeasureSpec(int spec, int padding, int childDimension) {
        int specMode = MeasureSpec.getMode(spec);
        int size = Math.max(0, MeasureSpec.getSize(spec) - padding);
        if (childDimension >= 0) {
            return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        }
        if (childDimension == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(size, specMode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(size, specMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
    }

    public void offsetDescendantRectToMyCoords(GLView descendant, android.graphics.Rect rect) {
        GLView view = descendant;
        while (view != null && view != this) {
            rect.offset(view.getLeft() - (view.mParent instanceof GLView ? ((GLView) view.mParent).getScrollX() : 0),
                    view.getTop() - (view.mParent instanceof GLView ? ((GLView) view.mParent).getScrollY() : 0));
            view = view.mParent instanceof GLView ? (GLView) view.mParent : null;
        }
    }

    // ---- touch ----

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mDisallowIntercept = disallowIntercept;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mTouchTarget = null;
            mDisallowIntercept = false;
            if (!onInterceptTouchEvent(event)) {
                for (int i = mChildren.size() - 1; i >= 0; i--) {
                    GLView child = mChildren.get(i);
                    if ((child.getVisibility() == VISIBLE || child.getAnimation() != null) && hit(child, event)
                            && dispatchToChild(child, event)) {
                        mTouchTarget = child;
                        return true;
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }
        if (mTouchTarget != null) {
            GLView target = mTouchTarget;
            if (!mDisallowIntercept && onInterceptTouchEvent(event)) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                dispatchToChild(target, cancel);
                cancel.recycle();
                mTouchTarget = null;
                return true;
            }
            boolean handled = dispatchToChild(target, event);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mTouchTarget = null;
            }
            return handled;
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean hit(GLView child, MotionEvent event) {
        float x = event.getX() + getScrollX() - child.getLeft() - child.getTranslationX();
        float y = event.getY() + getScrollY() - child.getTop() - child.getTranslationY();
        return x >= 0 && y >= 0 && x < child.getWidth() && y < child.getHeight();
    }

    private boolean dispatchToChild(GLView child, MotionEvent event) {
        MotionEvent transformed = MotionEvent.obtain(event);
        transformed.offsetLocation(getScrollX() - child.getLeft() - child.getTranslationX(),
                getScrollY() - child.getTop() - child.getTranslationY());
        boolean handled = child.dispatchTouchEvent(transformed);
        transformed.recycle();
        return handled;
    }

    public TouchHandler getTouchHandler() {
        if (mTouchHandler == null) {
            mTouchHandler = new TouchHandler(this);
        }
        return mTouchHandler;
    }

    // ---- keys and focus ----

    @Override
    GLView findFocus() {
        if (isFocused()) {
            return this;
        }
        for (GLView child : mChildren) {
            GLView focused = child.findFocus();
            if (focused != null) {
                return focused;
            }
        }
        return null;
    }

    @Override
    public boolean hasFocus() {
        return findFocus() != null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        for (GLView child : mChildren) {
            if (child.findFocus() != null) {
                return child.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** Sends touch events straight to a chosen child, in this group's coordinates. */
    public static class TouchHandler {
        private final GLViewGroup group;
        public GLView activeTarget;

        TouchHandler(GLViewGroup group) {
            this.group = group;
        }

        public boolean dispatchTouch(MotionEvent event) {
            GLView target = activeTarget;
            if (target == null) {
                return group.dispatchTouchEvent(event);
            }
            MotionEvent transformed = MotionEvent.obtain(event);
            GLView view = target;
            while (view != null && view != group) {
                GLView parent = view.mParent instanceof GLView ? (GLView) view.mParent : null;
                transformed.offsetLocation((parent == null ? 0 : parent.getScrollX()) - view.getLeft(),
                        (parent == null ? 0 : parent.getScrollY()) - view.getTop());
                view = parent;
            }
            boolean handled = target.dispatchTouchEvent(transformed);
            transformed.recycle();
            return handled;
        }
    }

    /** How big a child wants to be. */
    public static class LayoutParams {
        public static final int MATCH_PARENT = -1;
        public static final int FILL_PARENT = -1;
        public static final int WRAP_CONTENT = -2;

        public int width;
        public int height;

        public LayoutParams(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public LayoutParams(LayoutParams source) {
            this.width = source.width;
            this.height = source.height;
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            this.width = dimension(context, attrs, "layout_width", WRAP_CONTENT);
            this.height = dimension(context, attrs, "layout_height", WRAP_CONTENT);
        }
    }

    /** Layout params with margins. */
    public static class MarginLayoutParams extends LayoutParams {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;

        public MarginLayoutParams(int width, int height) {
            super(width, height);
        }

        public MarginLayoutParams(LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }

        public MarginLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            int all = dimension(context, attrs, "layout_margin", 0);
            leftMargin = dimension(context, attrs, "layout_marginLeft", dimension(context, attrs, "layout_marginStart", all));
            topMargin = dimension(context, attrs, "layout_marginTop", all);
            rightMargin = dimension(context, attrs, "layout_marginRight", dimension(context, attrs, "layout_marginEnd", all));
            bottomMargin = dimension(context, attrs, "layout_marginBottom", all);
        }

        public void setMargins(int left, int top, int right, int bottom) {
            leftMargin = left;
            topMargin = top;
            rightMargin = right;
            bottomMargin = bottom;
        }
    }
}
