/*
 * Forwards a cancel of the dialog it is attached to, such as a back press, to the owning
 * activity's dialog-closed handler.
 */
package com.selderex.ui.msgdistrub;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnCancelListener {

    final NotificationDisturbActivity owner;

    CancelDismissListener(NotificationDisturbActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.onDialogClosed();
    }
}
