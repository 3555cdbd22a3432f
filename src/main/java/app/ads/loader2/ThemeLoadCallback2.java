/*
 * Callback for theme loading: one method receives the loaded AlbumItem list, the other an index.
 * Their broad throws clauses let implementations pass those checked exceptions to the caller.
 */
package app.ads.loader2;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import java.util.List;

public interface ThemeLoadCallback2 {
    void onThemesLoaded(List<AlbumItem> items) throws UnsupportedEncodingException, ClassNotFoundException, InstantiationException, InvalidAlgorithmParameterException, CRLException, CertStoreException, CertificateNotYetValidException;

    void onThemeIndex(int index) throws InstantiationException, CertificateEncodingException;
}
