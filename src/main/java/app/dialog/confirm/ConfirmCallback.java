/*
 * Receives ConfirmDialog button taps; onConfirm may throw checked exceptions, but onCancel may
 * not.
 */
package app.dialog.confirm;

import java.io.ObjectStreamException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;

public interface ConfirmCallback {
    void onConfirm() throws ObjectStreamException, KeyStoreException, NoSuchProviderException;
    void onCancel();
}
