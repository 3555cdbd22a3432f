/*
 * Implements an X509 trust manager for server certificates. The leaf certificate's validity dates
 * are checked first. The whole chain is then handed to the platform's default trust manager, which
 * is built afresh on every check. Client certificates are accepted without any check, and no
 * accepted issuers are reported.
 */
package app.async.task;

import android.util.Log;

import androidx.core.widget.l11I11I11l;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import util.strings.text.StringDecoder;

/**
 * Trust manager checking the server certificate's validity period
 * and the platform trust store.
 */
class CertificateChecker implements X509TrustManager {
	final TrustAllSocketFactory owner;

	CertificateChecker(TrustAllSocketFactory outerClass) {
		owner=outerClass;
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		if(l11I11I11l.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 323590226L)) {
			Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		return null;
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		//checking valid period first
		try {
			// Only the first certificate, the server's own, is date-checked. An empty or null
			// chain fails right here and is caught below like an expired certificate.
			chain[0].checkValidity();
		}
		catch(Exception e) {
			// Any failure, whether expired, not yet valid or a bad chain array, becomes a
			// CertificateException, and the original cause is not attached.
			throw new CertificateException(StringDecoder.decode(new byte[]{}));
		}
		//then the chain against the platform trust store
		platformTrustManager().checkServerTrusted(chain, authType);
	}

	@Override
	public void checkClientTrusted(X509Certificate[] arg0, String arg1) throws CertificateException {
		// client certificates are not checked
	}
	
	private static X509TrustManager platformTrustManager() throws CertificateException {
		try {
			TrustManagerFactory factory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the system's default trust anchors.
			factory.init((KeyStore) null);
			// The first X509 manager the factory offers is used. If there is none, control falls
			// through to the final throw.
			for(TrustManager manager:factory.getTrustManagers()) {
				if(manager instanceof X509TrustManager) return (X509TrustManager) manager;
			}
		}
		catch(GeneralSecurityException e) {
			// Setup failures such as an unknown algorithm are wrapped, so callers only ever see
			// CertificateException.
			throw new CertificateException(e);
		}
		throw new CertificateException("No platform trust manager");
	}
	
}
