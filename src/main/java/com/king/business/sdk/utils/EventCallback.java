/*
 * A single-method callback that receives an event type code, an event object and a context object;
 * implementations may throw any of the declared checked exceptions, which callers must handle.
 */
package com.king.business.sdk.utils;

import java.io.UTFDataFormatException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;

public interface EventCallback {

    void onEvent(int eventType, Object object, Object context) throws UTFDataFormatException, InterruptedException, UnrecoverableKeyException, CertStoreException, CertificateEncodingException;
}
