/*
 * Receives PatternLockView's outcome: the confirmed pattern string, or the news that verification
 * matched.
 */
package app.lock.pattern;

import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;

public interface PatternResultListener {
    void onPatternSaved(String value) throws UnrecoverableKeyException, CertificateEncodingException;
    void onPatternReset();
}
