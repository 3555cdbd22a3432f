/*
 * Wraps a caller's dismiss listener for an AnimatedPopup. On dismissal it first clears the popup's
 * recorded origin size, then calls the wrapped listener, and finally detaches itself from the
 * popup.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import androidx.collection.util.core.lI1l1lIlIl;

import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

class DismissListenerWrapper2 implements DialogInterface.OnDismissListener {
    final AnimatedPopup dialog;
    final DialogInterface.OnDismissListener listener;

    DismissListenerWrapper2(AnimatedPopup dialog, DialogInterface.OnDismissListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            // Both sizes are cleared before the callback, so the wrapped listener already sees
            // originWidth and originHeight as null.
            this.dialog.originWidth = null;
            this.dialog.originHeight = null;
            if (this.listener != null) {
                this.listener.onDismiss(dialog);
            }
            // Detaches this wrapper from the popup, but only after the wrapped callback has run.
            this.dialog.setOnDismissListener(null);
            if (lI1l1lIlIl.l1IllII11I(317408830L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
