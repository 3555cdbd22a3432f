package app.ui.grid;

import android.view.KeyEvent;
import android.view.View;

/** Back or menu key on an AnchoredPopup's content closes the popup. */
class KeyDismissListener implements View.OnKeyListener {
    final AnchoredPopup popup;

    KeyDismissListener(AnchoredPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU)
                && event.getAction() == KeyEvent.ACTION_UP && popup.isShowing()) {
            popup.dismiss();
            return true;
        }
        return false;
    }
}
