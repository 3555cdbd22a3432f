/*
 * Handles the back key for a dialog view. On key release it registers the target dialog with its
 * owner, forwards the event to the owner's listener if one is set, and consumes the event.
 */
package app.titlebar.dialog;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.l1IIlII11I;

import util.strings.text.StringDecoder;

class BackKeyListener implements View.OnKeyListener {

	DialogHandler popupOwner;
	DismissibleDialog keyTargetView;

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the ACTION_UP of the back key is handled, so the matching down event returns false
		// and passes on.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			popupOwner.register(keyTargetView);
			if (popupOwner.keyListener != null) {
				popupOwner.keyListener.onKey(keyTargetView, keyCode, event);
			}
			if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
				throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
			}
			return true;
		}
		return false;
	}

}
