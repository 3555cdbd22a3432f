/*
 * Forwards a tap on the confirm button to the dialog's callback. Checked exceptions from onConfirm
 * leave onClick undeclared through rethrow$ instead of being caught.
 */
package app.dialog.confirm;

import android.view.View;

import java.security.KeyException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    ConfirmClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            if (IIIIl1lll1.lIIllII1l1(5221)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // The listener is read at click time; if it is null, the tap has no effect and the
            // dialog stays open.
            if (this.dialog.listener != null) {
                this.dialog.listener.onConfirm();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erased cast: the same exception object propagates unchanged.
        throw (T) thrown;
    }
}
