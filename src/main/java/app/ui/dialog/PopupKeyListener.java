/*
 * Key listener for DropdownPopup's content view that closes the popup on BACK or MENU. It acts
 * only on ACTION_DOWN, and it consumes that event even when the popup is no longer showing. All
 * other keys and actions return false, so they pass on to other handlers.
 */
package app.ui.dialog;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.ll1IllI1II;

import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class PopupKeyListener implements View.OnKeyListener {
    final DropdownPopup popup;

    PopupKeyListener(DropdownPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v2, int keyCode, KeyEvent event) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6751)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // Example: BACK down dismisses if showing and returns true; the matching BACK up
            // returns false.
            if (((keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_BACK ? 0 : 1) != 0) && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The isShowing check avoids a second dismiss when repeated key-downs arrive after
                // the popup has already closed.
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                if (I11IIlIll1.I1lIIlIl1l(281943589L)) {
                    throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
