/*
 * Handles a dialog button click by first calling the optional DialogInterface listener with the
 * dialog and the stored which code, then calling the dialog's dismiss.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.widget.III1I1lllI;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class PositiveButtonClick implements android.view.View.OnClickListener {

    final CustomAlertDialog dialog;
    final android.content.DialogInterface.OnClickListener listener;
    final int which;


    PositiveButtonClick(CustomAlertDialog dialog, android.content.DialogInterface.OnClickListener listener, int which) {
        this.dialog = dialog;
        this.listener = listener;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        try {
            if (III1I1lllI.ll1lI1I1l1(StringDecoder.decode(new byte[]{})))
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            else {
                // A null listener is allowed, and the dialog is still dismissed.
                if (this.listener != null) {
                    this.listener.onClick(this.dialog, this.which);
                }

                // Runs after the listener, so the listener sees the dialog before dismiss is
                // called.
                this.dialog.dismiss();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows any Throwable as is without a throws clause.
        throw (T) thrown;
    }
}
