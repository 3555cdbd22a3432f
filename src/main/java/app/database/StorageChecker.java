/*
 * Contract for clearing storage state, validating a file path and reporting readiness.
 */
package app.database;

import java.io.EOFException;
import java.security.cert.CertificateExpiredException;

public interface StorageChecker {

    void clear() throws EOFException;

    boolean isValid(String filePath);

    boolean isReady() throws CertificateExpiredException;

}
