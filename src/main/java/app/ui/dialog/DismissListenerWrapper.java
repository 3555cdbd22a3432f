/*
 * Wraps an optional dismiss listener for CustomAlertDialog. On dismiss it clears the dialog's
 * enterAnimation and exitAnimation references, then forwards the event to the wrapped listener if
 * one was given.
 */
package app.ui.dialog;

import android.content.DialogInterface;

class DismissListenerWrapper implements android.content.DialogInterface.OnDismissListener {

    final CustomAlertDialog dialog;
    final android.content.DialogInterface.OnDismissListener dismissListener;


    DismissListenerWrapper(CustomAlertDialog dialog, android.content.DialogInterface.OnDismissListener dismissListener) {
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.dialog.exitAnimation = null;
        this.dialog.enterAnimation = null;
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(dialogInterface);
        }
    }
}
