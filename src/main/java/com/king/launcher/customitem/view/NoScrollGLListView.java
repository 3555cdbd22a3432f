/*
 * Keeps a GL list view from scrolling: move events are consumed in dispatchTouchEvent, while all
 * other events still reach the base list, so taps keep working.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sys.gl.widget.GLListView;

public class NoScrollGLListView extends GLListView {
    public NoScrollGLListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGLListView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Returning true without calling super marks the drag as handled, so the base list
                // never sees it.
                return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
