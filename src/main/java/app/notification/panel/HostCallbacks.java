/*
 * Contract a list host implements to clear selection, receive visible-range updates, load more,
 * report whether it is at the end, track a stop flag, announce changes and reset. Several methods
 * declare checked exceptions callers must handle.
 */
package app.notification.panel;

import java.io.InvalidClassException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;

public interface HostCallbacks {

    void clearSelection();
    void updateRange(int firstVisibleIndex, int totalItemCount) throws InvalidClassException, KeyManagementException,
            SignatureException, UnrecoverableEntryException, CRLException, CertPathValidatorException;
    void loadMore();
    boolean isAtEnd() throws UnrecoverableEntryException;
    void setOnStop(boolean onStop);
    void notifyChanged() throws UnknownHostException;
    void reset();
}
