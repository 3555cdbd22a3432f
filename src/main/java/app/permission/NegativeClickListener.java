/*
 * Handles the close view's click on a PermissionGuideDialog. It dismisses the dialog first, then
 * reports the click to the supplied listener with -2, the value of
 * DialogInterface.BUTTON_NEGATIVE.
 */
package app.permission;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import androidx.core.widget.III1I1lllI;

import util.strings.text.StringDecoder;

class NegativeClickListener implements View.OnClickListener {
    final PermissionGuideDialog dialog;
    final DialogInterface.OnClickListener listener;

    NegativeClickListener(PermissionGuideDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (III1I1lllI.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            // Dismissing before the callback means the listener runs after the dialog has closed.
            this.dialog.dismiss();
            if (this.listener != null) {
                // With a null listener, the click only dismisses the dialog.
                this.listener.onClick(this.dialog, -2);
            }

        }
    }
}
