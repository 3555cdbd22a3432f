/*
 * Consumes every key event whose code is Back, both press and release, so a dialog using this
 * listener ignores Back while other keys pass through.
 */
package app.ui.optionbar;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }
}
