/*
 * Contract for a page that supplies a content view and a result Bundle, receives lifecycle calls,
 * reports readiness and a pending-transition flag, and is handed a StackActivity through
 * onRequest.
 */
package app.ui.dialog2;

import android.os.Bundle;
import android.view.View;

import java.io.EOFException;
import java.io.IOException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;

public interface PageContract {
    Bundle getResult();

    View getContent();

    void onResume();

    void onStart2();

    void onHide();

    void onDestroy();

    boolean isReady();

    boolean getPendingTransition();

    /**
     * Both onSave and onRequest declare checked exceptions, so every caller must catch them or
     * rethrow them.
     */
    void onSave() throws IOException, CloneNotSupportedException, DigestException, NoSuchProviderException, CertPathValidatorException, CertificateEncodingException, CertificateExpiredException, CertificateParsingException;

    void onRequest(StackActivity loadMoreHost) throws EOFException, UTFDataFormatException, BindException, GeneralSecurityException;
}
