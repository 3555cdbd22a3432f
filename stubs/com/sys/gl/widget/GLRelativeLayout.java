/**
 * Stand-in for the GL view toolkit's relative layout: keeps its children and their params; places each by the
 * standard relative rules it has (alignParent*, center*, below / above / toLeftOf / toRightOf / align* a sibling),
 * and, on an axis where it has none, as a frame does (by its gravity).
 */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

public class GLRelativeLayout extends GLFrameLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    // the rule verbs, numbered as android.widget.RelativeLayout numbers them
    static final int LEFT_OF = 0, RIGHT_OF = 1, ABOVE = 2, BELOW = 3, ALIGN_LEFT = 5, ALIGN_TOP = 6,
            ALIGN_RIGHT = 7, ALIGN_BOTTOM = 8, ALIGN_PARENT_LEFT = 9, ALIGN_PARENT_TOP = 10, ALIGN_PARENT_RIGHT = 11,
            ALIGN_PARENT_BOTTOM = 12, CENTER_IN_PARENT = 13, CENTER_HORIZONTAL = 14, CENTER_VERTICAL = 15,
            START_OF = 16, END_OF = 17, ALIGN_START = 18, ALIGN_END = 19, ALIGN_PARENT_START = 20, ALIGN_PARENT_END = 21;
    private static final String[] NAMES = {"layout_toLeftOf", "layout_toRightOf", "layout_above", "layout_below",
            "layout_alignBaseline", "layout_alignLeft", "layout_alignTop", "layout_alignRight", "layout_alignBottom",
            "layout_alignParentLeft", "layout_alignParentTop", "layout_alignParentRight", "layout_alignParentBottom",
            "layout_centerInParent", "layout_centerHorizontal", "layout_centerVertical", "layout_toStartOf",
            "layout_toEndOf", "layout_alignStart", "layout_alignEnd", "layout_alignParentStart", "layout_alignParentEnd"};

    public GLRelativeLayout(Context context) {
        super(context);
    }

    public GLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected GLViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public GLViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    private static int[] rulesOf(GLView child) {
        GLViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).rules : new int[22];
    }

    /** The index of the laid-out sibling with that id, or -1. */
    private int sibling(int id, int before) {
        for (int i = 0; i < before; i++) {
            GLView child = getChildAt(i);
            if (child.getId() == id && id != 0 && id != -1 && child.getVisibility() != GONE) {
                return i;
            }
        }
        return -1;
    }

    private static boolean any(int[] rules, int... verbs) {
        for (int verb : verbs) {
            if (rules[verb] != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Measures (if asked) and places the children in a width x height box; returns the extent {right, bottom} the
     * children need. Rects go to {@code frames}, four ints a child.
     */
    private int[] arrange(int width, int height, boolean widthKnown, boolean heightKnown, boolean measure,
            int[] frames) {
        int padL = getPaddingLeft(), padT = getPaddingTop(), padR = getPaddingRight(), padB = getPaddingBottom();
        int extentX = 0, extentY = 0;
        for (int i = 0; i < getChildCount(); i++) {
            GLView child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int[] r = rulesOf(child);
            int[] m = GLLinearLayout.marginsOf(child);
            GLViewGroup.LayoutParams lp = child.getLayoutParams();
            // horizontal bounds
            int left = padL + m[0], right = width - padR - m[2];
            boolean leftSet = false, rightSet = false;
            int a;
            if ((a = sibling(r[RIGHT_OF] != 0 ? r[RIGHT_OF] : r[END_OF], i)) >= 0) {
                left = frames[4 * a + 2] + GLLinearLayout.marginsOf(getChildAt(a))[2] + m[0]; leftSet = true;
            }
            if ((a = sibling(r[LEFT_OF] != 0 ? r[LEFT_OF] : r[START_OF], i)) >= 0) {
                right = frames[4 * a] - GLLinearLayout.marginsOf(getChildAt(a))[0] - m[2]; rightSet = true;
            }
            if ((a = sibling(r[ALIGN_LEFT] != 0 ? r[ALIGN_LEFT] : r[ALIGN_START], i)) >= 0) {
                left = frames[4 * a] + m[0]; leftSet = true;
            }
            if ((a = sibling(r[ALIGN_RIGHT] != 0 ? r[ALIGN_RIGHT] : r[ALIGN_END], i)) >= 0) {
                right = frames[4 * a + 2] - m[2]; rightSet = true;
            }
            if (any(r, ALIGN_PARENT_LEFT, ALIGN_PARENT_START)) {
                left = padL + m[0]; leftSet = true;
            }
            if (any(r, ALIGN_PARENT_RIGHT, ALIGN_PARENT_END)) {
                right = width - padR - m[2]; rightSet = true;
            }
            // vertical bounds
            int top = padT + m[1], bottom = height - padB - m[3];
            boolean topSet = false, bottomSet = false;
            if ((a = sibling(r[BELOW], i)) >= 0) {
                top = frames[4 * a + 3] + GLLinearLayout.marginsOf(getChildAt(a))[3] + m[1]; topSet = true;
            }
            if ((a = sibling(r[ABOVE], i)) >= 0) {
                bottom = frames[4 * a + 1] - GLLinearLayout.marginsOf(getChildAt(a))[1] - m[3]; bottomSet = true;
            }
            if ((a = sibling(r[ALIGN_TOP], i)) >= 0) {
                top = frames[4 * a + 1] + m[1]; topSet = true;
            }
            if ((a = sibling(r[ALIGN_BOTTOM], i)) >= 0) {
                bottom = frames[4 * a + 3] - m[3]; bottomSet = true;
            }
            if (r[ALIGN_PARENT_TOP] != 0) {
                top = padT + m[1]; topSet = true;
            }
            if (r[ALIGN_PARENT_BOTTOM] != 0) {
                bottom = height - padB - m[3]; bottomSet = true;
            }
            if (measure) {
                child.measure(spec(lp.width, right - left, widthKnown || rightSet),
                        spec(lp.height, bottom - top, heightKnown || bottomSet));
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            boolean hRules = leftSet || rightSet || any(r, CENTER_IN_PARENT, CENTER_HORIZONTAL);
            boolean vRules = topSet || bottomSet || any(r, CENTER_IN_PARENT, CENTER_VERTICAL);
            int gravity = ((GLFrameLayout.LayoutParams) lp).gravity;
            int x, y;
            if (any(r, CENTER_IN_PARENT, CENTER_HORIZONTAL)) {
                x = padL + (width - padL - padR - w) / 2;
            } else if (rightSet && !leftSet) {
                x = right - w;
            } else if (!hRules && gravity != -1) {
                x = place(gravity & Gravity.HORIZONTAL_GRAVITY_MASK, left, right, w, true);
            } else {
                x = left;
            }
            if (any(r, CENTER_IN_PARENT, CENTER_VERTICAL)) {
                y = padT + (height - padT - padB - h) / 2;
            } else if (bottomSet && !topSet) {
                y = bottom - h;
            } else if (!vRules && gravity != -1) {
                y = place(gravity & Gravity.VERTICAL_GRAVITY_MASK, top, bottom, h, false);
            } else {
                y = top;
            }
            if (!measure) {
                child.layout(x, y, x + w, y + h);
            }
            frames[4 * i] = x; frames[4 * i + 1] = y; frames[4 * i + 2] = x + w; frames[4 * i + 3] = y + h;
            // what the child needs of the box: its far edge, or its size from the near one when it hangs on the far
            extentX = Math.max(extentX, (rightSet && !leftSet) || any(r, CENTER_IN_PARENT, CENTER_HORIZONTAL)
                    ? padL + m[0] + w + m[2] : x + w + m[2]);
            extentY = Math.max(extentY, (bottomSet && !topSet) || any(r, CENTER_IN_PARENT, CENTER_VERTICAL)
                    ? padT + m[1] + h + m[3] + (topSet ? top - padT - m[1] : 0) : y + h + m[3]);
        }
        return new int[] {extentX + padR, extentY + padB};
    }

    private static int spec(int size, int room, boolean bounded) {
        room = Math.max(0, room);
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (size == LayoutParams.MATCH_PARENT && bounded) {
            return MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec), hMode = MeasureSpec.getMode(heightMeasureSpec);
        int wSize = wMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : MeasureSpec.getSize(widthMeasureSpec);
        int hSize = hMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : MeasureSpec.getSize(heightMeasureSpec);
        int[] frames = new int[4 * getChildCount()];
        int[] extent = arrange(wSize, hSize, wMode != MeasureSpec.UNSPECIFIED, hMode != MeasureSpec.UNSPECIFIED, true,
                frames);
        int width = resolveSize(Math.max(extent[0], getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(extent[1], getSuggestedMinimumHeight()), heightMeasureSpec);
        if (width != wSize || height != hSize) {
            // children that hang on the far edges or fill the box, measured again in the box as it turned out
            arrange(width, height, true, true, true, frames);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        arrange(right - left, bottom - top, true, true, false, new int[4 * getChildCount()]);
    }

    /** Relative layout params: margins and the rules set on them. */
    public static class LayoutParams extends GLFrameLayout.LayoutParams {
        private final int[] rules = new int[22];

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(GLViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                System.arraycopy(((LayoutParams) source).rules, 0, rules, 0, rules.length);
            }
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int verb = 0; verb < NAMES.length; verb++) {
                if (verb >= ALIGN_PARENT_LEFT && verb <= CENTER_VERTICAL || verb >= ALIGN_PARENT_START) {
                    if (attrs.getAttributeBooleanValue(ANDROID, NAMES[verb], false)) {
                        rules[verb] = -1;
                    }
                } else {
                    rules[verb] = attrs.getAttributeResourceValue(ANDROID, NAMES[verb], 0);
                }
            }
        }

        public void addRule(int verb) {
            rules[verb] = -1;
        }

        public void addRule(int verb, int anchor) {
            rules[verb] = anchor;
        }
    }
}
