/*
 * Declares the contract of a loadable data source. Setters configure retry count, timeout and tag.
 * Getters expose readiness, request details, cache, credentials and flags, and reset and clear are
 * provided. getRequest and getResult declare checked exceptions that every caller must handle or
 * propagate.
 */
package app.data.model;

import app.data.credentials.Credentials;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import app.ads.format.AdFormat2;
import app.ads.format.AdType;

public interface DataSource {

    void setRetryCount(int count);

    void setTimeout(long timeout);
    void setTag(String tag);
    boolean isReady();

    void reset();

    String getName();
    String getMessage();

    long getTimestamp();

    Request getRequest() throws NoSuchMethodException, SocketTimeoutException;

    String getUrl();

    String getMethod();

    String getContentType();

    String getCharset();

    String getUserAgent();

    /**
     * Returns a boxed Boolean, so a caller that unboxes it to boolean gets a NullPointerException
     * if an implementation returns null.
     */
    Boolean isSecure();

    AdFormat2 getCache();

    Credentials getResponse();

    AdType getRetryPolicy();

    boolean isCacheable();

    byte getFlags();

    void clear();

    /**
     * Callers must catch or declare end-of-stream, encoding and certificate-validation exceptions.
     */
    Object getResult() throws EOFException, UnsupportedEncodingException, CertPathValidatorException, CertificateException;
}
