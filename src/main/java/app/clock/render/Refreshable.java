/*
 * Single callback, refresh, which may throw two certificate-related checked exceptions.
 */
package app.clock.render;

import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;

public interface Refreshable {
    void refresh() throws CertStoreException, CertificateException;
}
