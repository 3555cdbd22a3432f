/*
 * X509TrustManager that accepts a server only when its chain passes the platform's default trust
 * manager and the leaf certificate is within its validity dates. The default manager is looked up
 * from a new TrustManagerFactory on every server check. Any failure along the way, including the
 * factory lookup, becomes a CertificateException with a decoded message, so the handshake sees a
 * single failure type.
 */
package app.bitmap.cache;

import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.SyncFailedException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import util.strings.text.StringDecoder;

public class ValidityTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException {
        if (lI1l1lIlIl.IIIl1l11I1(530193137L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        try {
            // Verify the chain against the platform's trusted roots before checking the dates
            defaultTrustManager().checkServerTrusted(chain, authType);
            // chain[0] is the server's own certificate, and checkValidity throws if the current
            // time is before its notBefore date or after its notAfter date.
            chain[0].checkValidity();
        } catch (Exception e) {
            // Catching Exception also turns the GeneralSecurityException from defaultTrustManager,
            // and runtime errors such as one from an empty chain, into this checked type.
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
    }

    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted root certificates.
        factory.init((KeyStore) null);
        // A factory may return several managers, and the first X509TrustManager is taken. If there
        // is none, a KeyStoreException is thrown, which checkServerTrusted turns into a
        // CertificateException.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("No default X509TrustManager");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
            if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
