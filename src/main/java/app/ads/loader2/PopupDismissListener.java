package app.ads.loader2;

import android.widget.PopupWindow;

/** Set on the shortcut prompt (ShortcutResultCallback): once it is gone, its auto-close timer is stopped. */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ShortcutResultCallback owner;

    PopupDismissListener(ShortcutResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        if (ShortcutHelper.timer != null) {
            ShortcutHelper.timer.cancel();
            ShortcutHelper.timer = null;
        }
    }
}
