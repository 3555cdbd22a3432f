/*
 * Receives an integer action code together with the AppInfo2 it applies to.
 */
package chooser.dialog;

import java.security.cert.CertificateParsingException;

import app.ripple.AppInfo2;

public interface ResultCallback2 {
  void onResult(int action, AppInfo2 info) throws CertificateParsingException;
}
