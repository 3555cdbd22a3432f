package com.king.launcher;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sys.gl.view.GLView;

/**
 * Detects a long press on a desktop view: a press starts a timer, and when the finger stays down
 * (and near) for the long-press time, the view's long click is performed.
 */
public class LongPressDetector {

    final GLView view;
    /** True once the long click has been performed for the current press. */
    boolean triggered;
    private LongPressRunnable pending;
    private float downX;
    private float downY;
    private final int touchSlop;

    public LongPressDetector(GLView view) {
        this.view = view;
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /** A finger went down: the long-press timer starts. */
    public void startPress(MotionEvent event) {
        if (event != null) {
            downX = event.getX();
            downY = event.getY();
        }
        triggered = false;
        if (pending == null) {
            pending = new LongPressRunnable(this);
        }
        view.removeCallbacks(pending);
        view.postDelayed(pending, ViewConfiguration.getLongPressTimeout());
    }

    public void onTouchDown(MotionEvent event) {
        startPress(event);
    }

    /** The finger moved: a move beyond the touch slop cancels the press. */
    public void onTouchMove(MotionEvent event) {
        if (event == null || pending == null) {
            return;
        }
        if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
            cancelPress();
        }
    }

    /** The finger went up or the press was taken over: the timer stops. */
    public void cancelPress() {
        if (pending != null) {
            view.removeCallbacks(pending);
            pending = null;
        }
    }

    public boolean isTriggered() {
        return triggered;
    }
}
