/*
 * Callback contract for absolute position changes and per-item updates; only the position callback
 * declares checked exceptions.
 */
package app.pager;

import java.io.SyncFailedException;
import java.io.UTFDataFormatException;

public interface ScrollCallback {
    void onPositionChanged(int absPos) throws SyncFailedException, UTFDataFormatException;

    void onItemUpdated(int idx,
                       String mode,
                       int alpha);
}
