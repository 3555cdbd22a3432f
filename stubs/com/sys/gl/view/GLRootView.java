/**
 * Stand-in for the GL surface that hosts the GL view tree: an ordinary Android view that the
 * home activity puts on screen. It sizes and lays out its GL content, hands it touch and key
 * events, runs queued events on the main thread, and draws nothing.
 */
package com.sys.gl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.sys.gl.engine.c3dengine.CEngine;

public class GLRootView extends FrameLayout {
    private GLView content;

    public GLRootView(Context context) {
        this(context, null);
    }

    public GLRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(true);
        CEngine.attach(context, this);
    }

    public void setContentView(GLView view) {
        if (content != null) {
            content.mHost = null;
            content.dispatchDetachedFromWindow();
        }
        content = view;
        if (view != null) {
            view.mHost = this;
            if (isAttachedToWindow()) {
                view.dispatchAttachedToWindow();
            }
        }
        requestLayout();
    }

    public GLView getContentView() {
        return content;
    }

    public void queueEvent(Runnable event) {
        post(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        CEngine.attach(getContext(), this);
        if (content != null) {
            content.dispatchAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (content != null) {
            content.dispatchDetachedFromWindow();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (content != null) {
            content.measure(
                    GLView.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), GLView.MeasureSpec.EXACTLY),
                    GLView.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), GLView.MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (content != null) {
            content.layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (content != null && content.getVisibility() == GLView.VISIBLE && content.dispatchTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (content != null && content.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (content != null) {
            content.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
