package app.titlebar.dialog;

import java.net.MalformedURLException;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;

/** Closes a DismissibleDialog (register) and tells whether its overlay is up (isActive). */
interface DialogControl {
    void register(DismissibleDialog dialog);

    boolean isActive() throws MalformedURLException, SignatureException, CertificateExpiredException;
}
