/** Stand-in for the GL view toolkit's view animator: shows one of its children at a time. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

public class GLViewAnimator extends GLFrameLayout {
    private int displayedChild;
    private boolean measureAllChildren = true;

    public GLViewAnimator(Context context) {
        super(context);
    }

    public GLViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayedChild(int whichChild) {
        displayedChild = whichChild >= getChildCount() ? 0 : (whichChild < 0 ? getChildCount() - 1 : whichChild);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == displayedChild ? VISIBLE : GONE);
        }
    }

    public int getDisplayedChild() {
        return displayedChild;
    }

    public GLView getCurrentView() {
        return getChildAt(displayedChild);
    }

    public void setMeasureAllChildren(boolean measureAll) {
        measureAllChildren = measureAll;
    }

    @Override
    public void addView(GLView child, int index, GLViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setVisibility(getChildCount() == 1 || indexOfChild(child) == displayedChild ? VISIBLE : GONE);
    }
}
