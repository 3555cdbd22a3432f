/*
 * Base for entries that keep shown and loading flags plus a timestamp, and count as expired ten
 * seconds after that timestamp. Subclasses supply notifyChanged.
 */
package app.theme.preview;

import androidx.collection.util.core.CollectionGuard;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public abstract class ExpiringEntry {

    boolean isShown = false;
    boolean isLoading = false;
    long timestamp;

    public abstract void notifyChanged(int id, Object data);

    public boolean isExpired() {
        try {
            // A zero timestamp means the entry is never expired; otherwise timestamp 1000 and a
            // clock of 11000 give exactly 10000 ms, which counts as expired because the test is
            // inclusive.
            boolean expired = timestamp != 0L && System.currentTimeMillis() - timestamp >= 10000L;
            // The guard runs after the expiry result is computed, and its exception replaces that
            // result.
            if (CollectionGuard.check(166082187L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return expired;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
