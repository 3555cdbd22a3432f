/*
 * Turns a single tap detected by a GestureDetector into an onClick call on the stored listener,
 * passing the stored view. It then returns the superclass result, false, so the tap is not
 * reported as consumed.
 */
package app.ui.dialog2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TapListener extends GestureDetector.SimpleOnGestureListener {

    final BaseDialog owner;
    final View.OnClickListener listener;
    final View view;

    TapListener(BaseDialog owner, View.OnClickListener listener, View view) {
        this.owner = owner;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        listener.onClick(view);
        return super.onSingleTapUp(e);
    }
}
