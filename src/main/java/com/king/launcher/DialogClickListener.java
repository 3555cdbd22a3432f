/*
 * Forwards a dialog button press to BaseLauncherView.onDialogConfirmed with the three objects
 * captured at construction, ignoring which dialog or button fired.
 */
package com.king.launcher;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
final BaseLauncherView dialog;
final DragController info;
final DragObject shortcut;
final IndicatorCallback target;
DialogClickListener(BaseLauncherView dialog, DragController info, DragObject shortcut, IndicatorCallback target) {
this.dialog = dialog;
this.info = info;
this.shortcut = shortcut;
this.target = target;
}

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
        dialog.onDialogConfirmed(info, shortcut, target);
        }
        }
