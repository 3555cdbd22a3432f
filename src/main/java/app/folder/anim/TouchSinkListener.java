/*
 * Consumes every touch on the view it is attached to by returning true without checking the event.
 */
package app.folder.anim;

import android.view.MotionEvent;

import com.sys.gl.view.GLView;

class TouchSinkListener implements GLView.OnTouchListener {
    final CardHolder owner;

    TouchSinkListener(CardHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(GLView v, MotionEvent event) {
        return true;
    }
}
