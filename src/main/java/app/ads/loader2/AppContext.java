package app.ads.loader2;

import android.os.CountDownTimer;

import app.ui.grid.AnchoredPopup;

/** The shortcut prompt's auto-close timer (ShortcutResultCallback, 8 s): when it runs out the prompt is closed. */
class AppContext extends CountDownTimer {
    final ShortcutResultCallback owner;
    final AnchoredPopup popup;
    final String label;

    AppContext(ShortcutResultCallback owner, long millisInFuture, long countDownInterval, AnchoredPopup popup, String label) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.popup = popup;
        this.label = label;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (popup == ShortcutHelper.dialog) {
            ShortcutHelper.dismissCurrent();
        } else if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
