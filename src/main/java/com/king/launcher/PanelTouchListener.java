package com.king.launcher;

import android.view.MotionEvent;
import android.view.View;

/** Keeps touches on the debug panel from reaching the desktop below it. */
class PanelTouchListener implements View.OnTouchListener {

    final SliderPanelView owner;

    PanelTouchListener(SliderPanelView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
