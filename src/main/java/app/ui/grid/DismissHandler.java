/*
 * Runs cleanup when its popup is dismissed: clears the owning AnchoredPopup's anchor, calls
 * release on the PermissionController with the owner's gravity, then passes the dismissal on to
 * the wrapped listener.
 */
package app.ui.grid;

import android.widget.PopupWindow;

import com.king.launcher.LauncherApp;

import app.permission.PermissionController;

class DismissHandler implements PopupWindow.OnDismissListener {
    private PopupWindow.OnDismissListener onDismissListener;
    final AnchoredPopup owner;

    DismissHandler(AnchoredPopup owner, PopupWindow.OnDismissListener onDismissListener) {
        this.owner = owner;
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss() {
        owner.anchor = null;

        PermissionController.getInstance(LauncherApp.getInstance()).release(owner.gravity);
        // The wrapped listener is optional and skipped when null.
        if(null != onDismissListener) {
            onDismissListener.onDismiss();
        }
    }
}
