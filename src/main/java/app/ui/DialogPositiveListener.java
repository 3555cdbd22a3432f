/*
 * Positive-button handler for a dialog owned by a DialogHost. It writes a fixed key/value pair
 * through host.setValue and then closes the host's dialog if one exists.
 */
package app.ui;

import android.content.DialogInterface;

import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class DialogPositiveListener implements android.content.DialogInterface.OnClickListener {

    final DialogHost host;

    DialogPositiveListener(DialogHost t) {
        host = t;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            if (lIIIlll1l1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            // Both arguments come from StringDecoder. The value is stored before the dismiss, so
            // it is already in place when the dialog closes.
            host.setValue(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // If the host's dialog field is null, only the value is written.
            if (host.dialog != null) {
                host.dialog.dismiss();
            }
        } catch (Throwable thrown) {
            // Throwables pass through without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
