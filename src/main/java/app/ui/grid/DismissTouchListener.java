/*
 * Dismisses an AnchoredPopup when a touch-down lands where isInsideView reports it outside the
 * anchor view and the popup's dismissOnOutside flag is false.
 */
package app.ui.grid;

import android.view.MotionEvent;
import android.view.View;

class DismissTouchListener implements View.OnTouchListener {
    final View anchor;
    final AnchoredPopup popup;

    DismissTouchListener(AnchoredPopup popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (!popup.dismissOnOutside && !popup.isInsideView(ev.getX(), ev.getY(), anchor)) {
                popup.dismiss();
                return true;
            }
        }

        // Other actions, and downs that don't dismiss, pass through unconsumed.
        return false;
    }
}
