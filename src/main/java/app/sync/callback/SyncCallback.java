package app.sync.callback;

import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.io.SyncFailedException;

/**
 * Told when a sync round starts and when it brings an update (app.facade.UsageTracker): two counts and three flags
 * of the round.
 */
public interface SyncCallback {

    void onSyncStart(int n, int n2, boolean b, boolean b2, boolean b3) throws SyncFailedException;

    void onSyncUpdate(int n, int n2, boolean b, boolean b2, boolean b3) throws KeyException, NoSuchProviderException;
}
