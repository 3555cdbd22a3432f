/**
 * Stand-in for the 3D engine's touch listener of one scene object: turns the touches the object
 * is handed into down, move, up, fling and single-tap calls.
 */
package com.sys.gl.engine.c3dengine.mouse;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sys.gl.engine.c3dengine.primitives.Object3d;

public abstract class MouseEventListener {
    protected final Object3d target;
    private MotionEvent down;
    private MotionEvent last;
    private boolean moved;

    public MouseEventListener(Object3d target) {
        this.target = target;
    }

    public Object3d getTarget() {
        return target;
    }

    /** Routes one touch event to the callbacks; true when it was used. */
    public boolean dispatch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recycle();
                down = MotionEvent.obtain(event);
                last = MotionEvent.obtain(event);
                moved = false;
                return onDown(event);
            case MotionEvent.ACTION_MOVE:
                if (down == null) {
                    return false;
                }
                float slop = 8;
                if (Math.abs(event.getX() - down.getX()) > slop || Math.abs(event.getY() - down.getY()) > slop) {
                    moved = true;
                }
                boolean used = onMove(last, event);
                last.recycle();
                last = MotionEvent.obtain(event);
                return used;
            case MotionEvent.ACTION_UP:
                if (down == null) {
                    return false;
                }
                boolean handled = false;
                long held = event.getEventTime() - down.getEventTime();
                if (!moved && held < ViewConfiguration.getLongPressTimeout()) {
                    handled = onSingleTapUp(event);
                } else if (moved && held > 0) {
                    float seconds = held / 1000f;
                    handled = onFling(down, event, (event.getX() - down.getX()) / seconds,
                            (event.getY() - down.getY()) / seconds);
                }
                handled |= onUp(event);
                recycle();
                return handled;
            case MotionEvent.ACTION_CANCEL:
                recycle();
                return onUp(event);
            default:
                return false;
        }
    }

    private void recycle() {
        if (down != null) {
            down.recycle();
            down = null;
        }
        if (last != null) {
            last.recycle();
            last = null;
        }
    }

    public boolean onDown(MotionEvent event) {
        return true;
    }

    public boolean onMove(MotionEvent from, MotionEvent to) {
        return false;
    }

    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        return false;
    }

    public boolean onUp(MotionEvent event) {
        return false;
    }

    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }
}
