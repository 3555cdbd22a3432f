package app.effects;

import android.view.MotionEvent;
import android.view.View;

/** Keeps touches on the tuning panel from reaching the launcher below it. */
class TouchGuard implements View.OnTouchListener {
    final ControlPanel panel;

    TouchGuard(ControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
