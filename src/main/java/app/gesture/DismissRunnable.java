/*
 * Adapts AnimatedPopup's TriggerListener callback to a DialogInterface dismiss listener, passing
 * the stored popup in as the dialog.
 */
package app.gesture;

import app.ui.dialog2.AnimatedPopup;
import app.ui.dialog2.TriggerListener;

import android.content.DialogInterface;

class DismissRunnable implements TriggerListener  {
        final ActionPickerActivity owner;
        final DialogInterface.OnDismissListener listener;
        final AnimatedPopup dialog;
        
        DismissRunnable(ActionPickerActivity owner, DialogInterface.OnDismissListener l, AnimatedPopup d) {
            this.owner = owner;
            listener = l;
            dialog = d;
        }
        
        @Override
        public void onTrigger() {
            // With a null listener, a trigger does nothing.
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }
