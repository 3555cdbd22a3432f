/*
 * Key listener for the settings dialog that reports every back key event as handled, so back never
 * closes that dialog.
 */
package app.onboarding.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DismissKeyListener implements DialogInterface.OnKeyListener {
   final SettingsDialog owner;

   DismissKeyListener(SettingsDialog owner) {
      this.owner = owner;
   }

   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      return event.getKeyCode() == KeyEvent.KEYCODE_BACK ? true : false;
   }
}
