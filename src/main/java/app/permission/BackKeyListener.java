/*
 * Routes key events from a PermissionGuideDialog. A back-key press goes to the dialog's
 * KeyPressListener if one is set, and is otherwise reported as consumed. Every other key is
 * reported as not handled. The dialog's keyListener field is read on each event, so a listener set
 * after this one is registered still takes effect.
 */
package app.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The dialog whose keyListener is consulted on each back press.
     */
    final PermissionGuideDialog dialog;

    BackKeyListener(PermissionGuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        try {
            boolean handled = false;
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (this.dialog.keyListener != null) {
                    // Passes 4, which equals KeyEvent.KEYCODE_BACK, instead of the incoming
                    // keyCode. The listener's boolean result decides whether the event is
                    // consumed.
                    handled = this.dialog.keyListener.onBackKey(dialogInterface, 4, keyEvent);
                    if (Il1Ill1lII.I1I1l1IlII(8254)) throw new IOException(StringDecoder.decode(new byte[]{}));
                } else {
                    if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 6065)) throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
                    // With no listener set, the back press is swallowed, so back does not cancel
                    // the dialog.
                    handled = true;
                }
            } else {
                if (lIlIllIllI.I111l1l1l1(4606)) throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }

            return handled;
        } catch (Throwable thrown) {
            // Lets checked exceptions from the listener, such as the CertStoreException that
            // onBackKey declares, leave onKey even though onKey cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
