package com.king.launcher;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** The gestures on a view of the drag layer: a touch that goes down starts one. */
class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final GestureHandler owner;

    GestureListener(GestureHandler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }
}
