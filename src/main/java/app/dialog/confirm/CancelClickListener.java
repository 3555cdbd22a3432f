/*
 * Forwards a tap on the cancel button to the owning dialog's callback, reading the listener field
 * at click time so a callback set after construction is still used.
 */
package app.dialog.confirm;

import android.view.View;

import androidx.loader.content.drawable.III1l1Il11;

import util.strings.text.StringDecoder;

class CancelClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    CancelClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        // A null listener makes the tap do nothing, and this method does not dismiss the dialog
        // itself.
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancel();
        }
        if (III1l1Il11.I11111111I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }
}
