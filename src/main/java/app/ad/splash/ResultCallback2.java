/*
 * Declares a callback that receives a single int result.
 */
package app.ad.splash;

import java.io.NotSerializableException;
import java.net.SocketTimeoutException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;

public interface ResultCallback2 {
	/**
	 * The long throws list lets implementations throw any of these checked exceptions directly, so
	 * every caller of onResult must catch or declare them.
	 */
	void onResult(int result) throws NotSerializableException, ClassNotFoundException, InstantiationException, SocketTimeoutException, KeyException, NoSuchAlgorithmException, SignatureException, CRLException, CertPathBuilderException, CertStoreException, CertificateEncodingException, CertificateNotYetValidException, CertificateParsingException;
}
