/*
 * Receives DataLoader's outcome: the first loaded item, or an error message that may be null.
 */
package app.auth.session;

import java.io.CharConversionException;
import java.security.cert.CertPathBuilderException;

public interface LoadCallback<T> {
    void onSuccess(T result) throws CharConversionException, CertPathBuilderException;

    void onError(String message);
}
