/*
 * Turns touches on the attached view into toggles of a SliderPanelView. toggleSlide runs once per
 * ACTION_DOWN, and every event is consumed.
 */
package com.king.launcher;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.lIIl1Il1I1;

import java.io.EOFException;

import util.strings.text.StringDecoder;

class TouchDispatchListener implements View.OnTouchListener {
    
    final SliderPanelView target;
    
    TouchDispatchListener(SliderPanelView target) { this.target = target; }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            if (lIIl1Il1I1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 986723586L)) throw new EOFException(StringDecoder.decode(new byte[]{}));
            // Only ACTION_DOWN toggles, so one tap toggles once rather than again on each move or
            // up event.
            if (event.getAction() == MotionEvent.ACTION_DOWN) target.toggleSlide();
            // Returning true for every action marks each event as consumed, so the view's own
            // onTouchEvent handling does not run.
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
