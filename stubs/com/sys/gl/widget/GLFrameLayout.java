/** Stand-in for the GL view toolkit's frame layout: stacks its children, each placed by its gravity and margins. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

public class GLFrameLayout extends GLViewGroup {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public GLFrameLayout(Context context) {
        super(context);
    }

    public GLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected GLViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public GLViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int parentLeft = getPaddingLeft();
        int parentTop = getPaddingTop();
        int parentRight = right - left - getPaddingRight();
        int parentBottom = bottom - top - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int gravity = -1;
            int leftMargin = 0;
            int topMargin = 0;
            int rightMargin = 0;
            int bottomMargin = 0;
            GLViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) params;
                leftMargin = m.leftMargin;
                topMargin = m.topMargin;
                rightMargin = m.rightMargin;
                bottomMargin = m.bottomMargin;
            }
            if (params instanceof LayoutParams) {
                gravity = ((LayoutParams) params).gravity;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int childLeft = place(gravity == -1 ? Gravity.LEFT : gravity & Gravity.HORIZONTAL_GRAVITY_MASK,
                    parentLeft + leftMargin, parentRight - rightMargin, width, true);
            int childTop = place(gravity == -1 ? Gravity.TOP : gravity & Gravity.VERTICAL_GRAVITY_MASK,
                    parentTop + topMargin, parentBottom - bottomMargin, height, false);
            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    static int place(int gravity, int start, int end, int size, boolean horizontal) {
        int side = horizontal ? gravity & Gravity.HORIZONTAL_GRAVITY_MASK : gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (side == (horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL)) {
            return start + (end - start - size) / 2;
        }
        if (side == (horizontal ? Gravity.RIGHT : Gravity.BOTTOM)) {
            return end - size;
        }
        return start;
    }

    /** Frame layout params: margins and a gravity. */
    public static class LayoutParams extends GLViewGroup.MarginLayoutParams {
        public int gravity = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }

        public LayoutParams(GLViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                gravity = ((LayoutParams) source).gravity;
            }
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            gravity = attrs.getAttributeIntValue(ANDROID, "layout_gravity", -1);
        }
    }
}
