/*
 * Declares a single no-argument callback whose execute method may throw several checked exception
 * types.
 */
package app.ui;

import java.io.ObjectStreamException;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;

public interface ActionCallback {
    void execute() throws ObjectStreamException, ReflectiveOperationException, SignatureException, CertificateEncodingException;
}
