package app.effects;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The back key closes the prompt (which is not cancelable otherwise). */
class BackKeyListener implements DialogInterface.OnKeyListener {
    final AppPromptDialog dialog;

    BackKeyListener(AppPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
        }
        return true;
    }
}
