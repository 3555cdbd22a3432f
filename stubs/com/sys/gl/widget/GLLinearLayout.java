/** Stand-in for the GL view toolkit's linear layout: lines its children up in a row or a column, sharing spare room by weight. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

public class GLLinearLayout extends GLViewGroup {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = HORIZONTAL;
    private int gravity = Gravity.START | Gravity.TOP;
    private float weightSum = -1f;

    public GLLinearLayout(Context context) {
        super(context);
    }

    public GLLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GLLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            orientation = attrs.getAttributeIntValue(ANDROID, "orientation", HORIZONTAL);
            gravity = attrs.getAttributeIntValue(ANDROID, "gravity", gravity);
            weightSum = attrs.getAttributeFloatValue(ANDROID, "weightSum", -1f);
        }
    }

    public void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            requestLayout();
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setWeightSum(float weightSum) {
        this.weightSum = weightSum;
        requestLayout();
    }

    @Override
    protected GLViewGroup.LayoutParams generateDefaultLayoutParams() {
        return orientation == VERTICAL
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public GLViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean vertical = orientation == VERTICAL;
        int used = 0;
        int cross = 0;
        float totalWeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            float weight = weightOf(child);
            totalWeight += weight;
            int[] margins = marginsOf(child);
            if (weight > 0 && mainSize(child) == 0) {
                used += vertical ? margins[1] + margins[3] : margins[0] + margins[2];
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, vertical ? 0 : used, heightMeasureSpec, vertical ? used : 0);
            used += vertical ? child.getMeasuredHeight() + margins[1] + margins[3]
                    : child.getMeasuredWidth() + margins[0] + margins[2];
            cross = Math.max(cross, vertical ? child.getMeasuredWidth() + margins[0] + margins[2]
                    : child.getMeasuredHeight() + margins[1] + margins[3]);
        }
        int padMain = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int mainSpec = vertical ? heightMeasureSpec : widthMeasureSpec;
        int available = MeasureSpec.getSize(mainSpec) - padMain;
        if (totalWeight > 0 && MeasureSpec.getMode(mainSpec) != MeasureSpec.UNSPECIFIED) {
            float sum = weightSum > 0 ? weightSum : totalWeight;
            int spare = Math.max(0, available - used);
            for (int i = 0; i < getChildCount(); i++) {
                GLView child = getChildAt(i);
                float weight = weightOf(child);
                if (child.getVisibility() == GONE || weight <= 0) {
                    continue;
                }
                int share = (int) (spare * weight / sum);
                int size = (mainSize(child) > 0 ? (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) : 0)
                        + share;
                int exact = MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
                int[] margins = marginsOf(child);
                if (vertical) {
                    child.measure(getChildMeasureSpec(widthMeasureSpec,
                            getPaddingLeft() + getPaddingRight() + margins[0] + margins[2],
                            child.getLayoutParams().width), exact);
                } else {
                    child.measure(exact, getChildMeasureSpec(heightMeasureSpec,
                            getPaddingTop() + getPaddingBottom() + margins[1] + margins[3],
                            child.getLayoutParams().height));
                }
                used += mainSize(child) > 0 ? share : size;
                cross = Math.max(cross, vertical ? child.getMeasuredWidth() + margins[0] + margins[2]
                        : child.getMeasuredHeight() + margins[1] + margins[3]);
            }
        }
        int width = vertical ? cross + getPaddingLeft() + getPaddingRight() : used + padMain;
        int height = vertical ? used + padMain : cross + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean vertical = orientation == VERTICAL;
        int pos = vertical ? getPaddingTop() : getPaddingLeft();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossEnd = vertical ? right - left - getPaddingRight() : bottom - top - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int[] margins = marginsOf(child);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            GLViewGroup.LayoutParams params = child.getLayoutParams();
            int childGravity = params instanceof LayoutParams && ((LayoutParams) params).gravity != -1
                    ? ((LayoutParams) params).gravity : gravity;
            if (vertical) {
                int x = GLFrameLayout.place(childGravity & Gravity.HORIZONTAL_GRAVITY_MASK,
                        crossStart + margins[0], crossEnd - margins[2], width, true);
                pos += margins[1];
                child.layout(x, pos, x + width, pos + height);
                pos += height + margins[3];
            } else {
                int y = GLFrameLayout.place(childGravity & Gravity.VERTICAL_GRAVITY_MASK,
                        crossStart + margins[1], crossEnd - margins[3], height, false);
                pos += margins[0];
                child.layout(pos, y, pos + width, y + height);
                pos += width + margins[2];
            }
        }
    }

    private int mainSize(GLView child) {
        GLViewGroup.LayoutParams params = child.getLayoutParams();
        return params == null ? 0 : (orientation == VERTICAL ? params.height : params.width);
    }

    private static float weightOf(GLView child) {
        GLViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).weight : 0f;
    }

    static int[] marginsOf(GLView child) {
        GLViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) params;
            return new int[] {m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin};
        }
        return new int[4];
    }

    /** Linear layout params: margins, a weight and a gravity. */
    public static class LayoutParams extends GLViewGroup.MarginLayoutParams {
        public float weight;
        public int gravity = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, float weight) {
            super(width, height);
            this.weight = weight;
        }

        public LayoutParams(GLViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                weight = ((LayoutParams) source).weight;
                gravity = ((LayoutParams) source).gravity;
            }
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            weight = attrs.getAttributeFloatValue(ANDROID, "layout_weight", 0f);
            gravity = attrs.getAttributeIntValue(ANDROID, "layout_gravity", -1);
        }
    }
}
