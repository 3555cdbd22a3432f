/*
 * Refresh step on a trending search view that first saves the view's current items and then clears
 * the listener on its flow layout by passing null. Saving happens before the listener is removed,
 * so the stored items reflect the state while the layout was still reporting results.
 */
package app.search.trending;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

class GridLayoutDetacher implements Refreshable {

  final TrendingSearchView view;

  GridLayoutDetacher(TrendingSearchView view) {
    this.view = view;
  }

  @Override public void refresh() throws EOFException, ObjectStreamException, SyncFailedException, UnsupportedEncodingException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertPathValidatorException, CertificateEncodingException, CertificateExpiredException, CertificateNotYetValidException {
    view.saveCurrentItems();
    view.trendingFlowLayout.setLayoutResultListener(null);
  }
}
