/*
 * A NotificationItem subclass that passes 100 to its parent constructor and adds no behaviour of
 * its own.
 */
package app.accounts.sync;

import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;

public final class BasicParser extends NotificationItem {
    public BasicParser() throws SyncFailedException, SocketTimeoutException, GeneralSecurityException {
        super(100);
    }

}
