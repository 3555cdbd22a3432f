/*
 * Closes a DropdownPopup when a press lands outside it. Only ACTION_DOWN is examined, and the
 * popup is dismissed when its dismissing flag is not set and isTouchInside reports the point
 * outside, measured with the anchor view.
 */
package app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.IIl11lI111;

import java.io.EOFException;

import util.strings.text.StringDecoder;

class OutsideTouchDismisser implements android.view.View.OnTouchListener {

    final DropdownPopup popup;
    final View anchor;

    OutsideTouchDismisser(DropdownPopup popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            // Every other action returns false, so the view's normal handling still receives it.
            if (event.getAction() != MotionEvent.ACTION_DOWN)
                return false;
            else if (!this.popup.dismissing &&
                    !this.popup.isTouchInside(event.getX(), event.getY(), this.anchor)) {
                // Returning true consumes the down event, so the tap that closes the popup does
                // nothing else.
                this.popup.dismiss();
                return true;
            } else {
                if (IIl11lI111.IlIIllIlIl(215186512L))
                    throw new EOFException(StringDecoder.decode(new byte[]{}));
                // A touch inside, or one arriving while dismissing is set, is left unconsumed.
                return false;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
