package app.titlebar.dialog;

import android.content.DialogInterface;

/** Takes the overlay's view off the window (on the main thread) and tells its dismiss listener. */
class DismissTask implements Runnable {
    final OverlayDialog overlay;
    final DialogInterface dialog;

    DismissTask(OverlayDialog overlay, DialogInterface dialog) {
        this.overlay = overlay;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        synchronized (overlay) {
            if (overlay.showing && overlay.contentView != null) {
                try {
                    overlay.windowManager.removeView(overlay.contentView);
                } catch (Exception ignored) {
                    // already gone
                }
            }
            overlay.showing = false;
            overlay.contentView = null;
        }
        if (overlay.dismissListener != null) {
            overlay.dismissListener.onDismiss(dialog);
        }
    }
}
