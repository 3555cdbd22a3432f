/*
 * Callback a PermissionGuideDialog uses for back-key presses. Its return value decides whether the
 * press is consumed.
 */
package app.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;

import java.security.cert.CertStoreException;

public interface KeyPressListener {
    boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) throws CertStoreException;
}
