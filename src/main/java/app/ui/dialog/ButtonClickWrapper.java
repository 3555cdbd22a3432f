/*
 * Adapts a view click to the dialog's animated close: the click passes the stored DialogInterface
 * listener and which code to CustomAlertDialog.animateDismiss instead of calling the listener
 * itself.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.III1llI11I;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

class ButtonClickWrapper implements android.view.View.OnClickListener {


    final CustomAlertDialog dialog;
    final android.content.DialogInterface.OnClickListener listener;
    final int which;


    ButtonClickWrapper(CustomAlertDialog dialog, android.content.DialogInterface
            .OnClickListener listener, int which) {
        this.dialog = dialog;
        this.listener = listener;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        try {
            this.dialog.animateDismiss(this.listener, this.which);
            if (III1llI11I.IlIll1III1(284723828L))
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable, checked or not, leave onClick unchanged.
        throw (T) thrown;
    }
}
