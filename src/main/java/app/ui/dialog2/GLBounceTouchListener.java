package app.ui.dialog2;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;

import com.sys.gl.view.GLView;

/**
 * Press feedback for a GL view: like BounceTouchListener, for the GL toolkit's views (AnimEndListener plays the
 * animation back if it was still running when the finger lifted).
 */
class GLBounceTouchListener implements GLView.OnTouchListener {
    private final ObjectAnimator animator;
    private final int touchSlop;
    boolean pressed;
    boolean reversing;

    GLBounceTouchListener(ObjectAnimator animator, int touchSlop) {
        this.animator = animator;
        this.touchSlop = touchSlop;
        this.animator.addListener(new AnimEndListener(this));
    }

    ObjectAnimator getAnimator() {
        return animator;
    }

    @Override
    public boolean onTouch(GLView view, MotionEvent event) {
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
