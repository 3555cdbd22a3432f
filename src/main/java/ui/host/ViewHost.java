/*
 * Contract for a host that reports an integer code, supplies a ViewGroup container and accepts a
 * View to attach, each method declaring checked exceptions.
 */
package ui.host;

import android.view.View;
import android.view.ViewGroup;

import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;

public interface ViewHost {
    int getCode();

    ViewGroup getContainer() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, CertStoreException;
    void attach(View view) throws NotActiveException, CertificateParsingException;
}
