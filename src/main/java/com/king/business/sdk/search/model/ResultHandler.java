/*
 * Callback given a query, a SearchPayload and an extra argument that answers with a boolean.
 */
package com.king.business.sdk.search.model;

import java.io.ObjectStreamException;
import java.security.cert.CertificateException;

public interface ResultHandler {
    boolean handle(String query, SearchPayload ctx, Object arg) throws ObjectStreamException, CertificateException;
}
