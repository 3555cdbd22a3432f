/*
 * Callback contract receiving an integer event code with a package and class name.
 */
package app.database;

import java.io.NotActiveException;
import java.security.cert.CertPathValidatorException;

public interface ActionCallback {
    void onEvent(int event, String pkg, String cls) throws NotActiveException, CertPathValidatorException;
}
