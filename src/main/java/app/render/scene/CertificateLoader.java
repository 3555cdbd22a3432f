/*
 * Declares one load step whose implementations may block and be interrupted, or fail with
 * provider, CRL, cert-store or certificate exceptions.
 */
package app.render.scene;

import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;

public interface CertificateLoader {

    void load() throws InterruptedException, NoSuchProviderException, CRLException, CertStoreException, CertificateException;
}
