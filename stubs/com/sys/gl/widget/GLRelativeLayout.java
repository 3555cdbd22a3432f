/** Stand-in for the GL view toolkit's relative layout: keeps its children and their params; places them as a frame does. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sys.gl.view.GLViewGroup;

public class GLRelativeLayout extends GLFrameLayout {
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

    /** Relative layout params: margins and the rules set on them. */
    public static class LayoutParams extends GLFrameLayout.LayoutParams {
        private final int[] rules = new int[22];

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(GLViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void addRule(int verb) {
            rules[verb] = -1;
        }

        public void addRule(int verb, int anchor) {
            rules[verb] = anchor;
        }
    }
}
