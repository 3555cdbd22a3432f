package app.pager;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The wheel picker's gestures: a tap picks the item under it (gesture 1), a long press too (gesture 2).
 */
class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelPicker owner;

    GestureListener(WheelPicker owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        tap(e, 1);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        tap(e, 2);
    }

    private void tap(MotionEvent e, int gestureType) {
        try {
            owner.onTapItem(e, gestureType);
        } catch (Exception ex) {
            Log.w("GestureListener", ex);
        }
    }
}
