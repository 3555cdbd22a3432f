/*
 * Bridges dialog calls to the OverlayDialog returned by obtain(): register dismisses the given
 * dialog through it, and isActive reports whether that overlay is showing.
 */
package app.titlebar.dialog;

import android.content.DialogInterface;

import java.net.MalformedURLException;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.TemporalGuardD;

import util.strings.text.StringDecoder;

class DialogHandler implements DialogControl {

    DialogInterface.OnKeyListener keyListener;

    @Override
    public void register(DismissibleDialog dialog) {
        // Despite the name, registering hands the dialog to the overlay's dismiss, so each call
        // closes the dialog rather than recording it.
        OverlayDialog.obtain().dismiss(dialog);
    }

    @Override
    public boolean isActive() throws MalformedURLException, SignatureException, CertificateExpiredException {
        if (TemporalGuardD.isTripped(912118904L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        return OverlayDialog.obtain().isShowing();
    }
}
