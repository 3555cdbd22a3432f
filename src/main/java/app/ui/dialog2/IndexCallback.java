/*
 * Callback that receives a selected index. Implementations may throw any of the listed checked
 * exceptions, so callers must catch or declare them.
 */
package app.ui.dialog2;

import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.cert.CertificateParsingException;

public interface IndexCallback {
	void onIndexSelected(int i) throws NoSuchMethodException, UnknownHostException, InvalidKeyException, KeyManagementException, CertificateParsingException;
}
