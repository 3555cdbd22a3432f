package app.ui.dialog2;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a view: the bounce animation plays while pressed and plays back when the finger lifts or
 * leaves the view (AnimatorEndCallback plays it back if it was still running).
 */
class BounceTouchListener implements View.OnTouchListener {
    private final ObjectAnimator animator;
    private final int touchSlop;
    boolean pressed;
    boolean reversing;

    BounceTouchListener(ObjectAnimator animator, int touchSlop) {
        this.animator = animator;
        this.touchSlop = touchSlop;
        this.animator.addListener(new AnimatorEndCallback(this));
    }

    ObjectAnimator getAnimator() {
        return animator;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animator.start();
                pressed = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressed && !TouchBounds.isInside(view, event.getX(), event.getY(), touchSlop)) {
                    release();
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void release() {
        if (pressed) {
            if (!animator.isRunning()) {
                animator.reverse();
                reversing = true;
            }
            pressed = false;
        }
    }
}
