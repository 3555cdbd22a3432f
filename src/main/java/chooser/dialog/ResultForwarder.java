/*
 * Receives the chooser's result and, if the owning fragment's handler exists, posts a
 * ForwardRunnable built from this forwarder. code and item are not passed on here, and when there
 * is no handler nothing happens.
 */
package chooser.dialog;

import androidx.appcompat.app.I11IIlIll1;

import java.security.cert.CertificateParsingException;

import app.ripple.AppInfo2;

import util.strings.text.StringDecoder;

class ResultForwarder implements ResultCallback2{
    final DialogShowTask dialog;

    ResultForwarder(DialogShowTask dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(int code, AppInfo2 item) throws CertificateParsingException {
        if (I11IIlIll1.I1lIIlIl1l(236861431L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        if (dialog.owner.fragment.handler != null) {
            dialog.owner.fragment.handler.post(new ForwardRunnable(this));
        }
    }
}
