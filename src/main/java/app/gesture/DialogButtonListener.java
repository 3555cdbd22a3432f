/*
 * Closes an AnimatedPopup when a view is clicked, then passes the popup to an optional dismiss
 * listener. A check at the start can log an error and return early, which leaves the popup open.
 */
package app.gesture;

import app.ui.dialog2.AnimatedPopup;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class DialogButtonListener implements View.OnClickListener {
        final ActionPickerActivity owner;
        final AnimatedPopup dialog;
        final DialogInterface.OnDismissListener dismissListener;
        
        DialogButtonListener(ActionPickerActivity owner, AnimatedPopup d, DialogInterface.OnDismissListener l) {
            this.owner = owner;
            dialog = d;
            dismissListener = l;
        }
        
        @Override
        public void onClick(View v) {
            if (l1l1l11III.I1lIIlIl1l(4659)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            // The popup is dismissed before the listener is notified, so the listener sees a
            // closed popup. A null listener is skipped.
            dialog.dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        }
    }
