/*
 * Sends every touch event on a view to a GestureDetector and always reports the event as consumed.
 */
package app.ui.dialog2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {

    final GestureDetector detector;
    final BaseDialog host;

    GestureTouchListener(BaseDialog baseDialog, GestureDetector gestureDetector) {
        host = baseDialog;
        detector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        detector.onTouchEvent(motionEvent);
        // Returning true, whatever the detector's result, keeps the view receiving the rest of
        // each gesture after ACTION_DOWN.
        return true;
    }
}
