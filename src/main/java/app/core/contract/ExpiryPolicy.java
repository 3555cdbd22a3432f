package app.core.contract;

import android.content.Context;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;

/**
 * The cached category data with its expiry rules: the cached, fallback and other stored copies,
 * whether an entry is still fresh or recent, the show limit and cool-down, and the refresh that
 * marks the data renewed.
 */
public interface ExpiryPolicy {

    Object getCached() throws IOException;

    Object getFallback();

    Object getSecondary() throws InterruptedIOException, CRLException;

    Object getDefault();

    Object getAlternate();

    boolean isFresh(String key) throws KeyStoreException;

    boolean isRecent(String key);

    int getMaxCount();

    boolean isCoolingDown() throws InterruptedException, CertificateException;

    void refresh();

    void init(Context context) throws UnknownHostException;
}
