/*
 * Handles the OK view's click on a PermissionGuideDialog by passing -1, the value of
 * DialogInterface.BUTTON_POSITIVE, to the supplied listener. Unlike NegativeClickListener, it does
 * not dismiss the dialog, so closing is left to the listener.
 */
package app.permission;

import android.content.DialogInterface;
import android.view.View;

import java.security.UnrecoverableKeyException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class PositiveClickListener implements View.OnClickListener {
    final PermissionGuideDialog dialog;
    final DialogInterface.OnClickListener listener;

    PositiveClickListener(PermissionGuideDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            if (lI1l1lIlIl.l1IlII1Il1(161616957L)) throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            if (this.listener != null) {
                // With a null listener, the click does nothing and the dialog stays shown.
                this.listener.onClick(this.dialog, -1);
            }
        } catch (Throwable thrown) {
            // Any throwable from the listener leaves onClick unchanged, as an unchecked throw.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
