package app.folder.anim;

import android.view.MotionEvent;

import com.sys.gl.view.GLView;

/**
 * Touches on the hint's layer: while the hint's own swipe runs they are its simulated moves, passed on to the pages;
 * else a finger kept down in the touch zone takes the hint away (ShowRunnable) and one lifted at once does not.
 */
class HintTouchListener implements GLView.OnTouchListener {
    final AnimStateHolder owner;

    HintTouchListener(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(GLView view, MotionEvent event) {
        if (owner.active) {
            if (owner.target != null) {
                owner.target.dispatchTouchEvent(event);
            }
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && owner.isInTouchZone(event)) {
            owner.pendingEvent = MotionEvent.obtain(event);
            owner.scheduleShow();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            owner.cancelShow();
        }
        return true;
    }
}
