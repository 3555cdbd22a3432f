package app.ripple;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener that cancels the selection and finishes the owner when the back key is released.
 */
class BackKeyListener implements DialogInterface.OnKeyListener {
    final DialogActivity owner;

    BackKeyListener(DialogActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            owner.cancelSelection();
            owner.finishActivity();
        }
        return false;
    }
}
