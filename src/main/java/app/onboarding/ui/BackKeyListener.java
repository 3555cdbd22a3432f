/*
 * Key listener for the controller's dialog that reports every back key event as handled, so back
 * neither cancels nor dismisses it. Other keys are passed on.
 */
package app.onboarding.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatWindowCheck;

import util.strings.text.StringDecoder;

class BackKeyListener implements DialogInterface.OnKeyListener {
   final DialogController owner;

   BackKeyListener(DialogController owner) {
      this.owner = owner;
   }

   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      if (AppCompatWindowCheck.isRejected(StringDecoder.decode(new byte[]{}), 6718)) {
         throw new UnknownError(StringDecoder.decode(new byte[]{}));
      }
      // Checks the event's own key code and ignores the action, so both the press and the release
      // of back are consumed.
      return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
   }
}
