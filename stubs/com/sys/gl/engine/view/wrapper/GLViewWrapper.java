/**
 * Stand-in for the GL toolkit's wrapper of an ordinary Android view inside the GL tree: keeps
 * the view, sizes it with itself and hands it the touches it gets; draws nothing.
 */
package com.sys.gl.engine.view.wrapper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.sys.gl.view.GLViewGroup;

public class GLViewWrapper extends GLViewGroup {
    private View view;

    public GLViewWrapper(Context context) {
        super(context);
    }

    public void setView(View view) {
        this.view = view;
        requestLayout();
    }

    public View getView() {
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (view != null) {
            view.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        if (!handled && view != null) {
            handled = view.dispatchTouchEvent(event);
        }
        return handled;
    }
}
