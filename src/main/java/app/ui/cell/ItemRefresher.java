/*
 * Lazily created singleton that HeaderCell.refresh calls with the cell being refreshed; refresh
 * calls the cell's getHolder and ignores the returned holder.
 */
package app.ui.cell;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;

import java.net.BindException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

public class ItemRefresher {
    private static volatile ItemRefresher instance;

    public static ItemRefresher getInstance() {
        try {
            if (lII1ll1lIl.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 712500648L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // The same double-checked locking as ItemManager, with the volatile field publishing
            // the instance to threads that skip the lock.
            if (instance == null) {
                synchronized (ItemRefresher.class) {
                    if (instance == null) {
                        instance = new ItemRefresher();
                    }
                }
            }
            return instance;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private ItemRefresher() {
    }

    /**
     * NoSuchAlgorithmException is a checked exception. HeaderCell.refresh catches Throwable around
     * this call and rethrows it unchanged, so the exception reaches its callers without being
     * declared.
     */
    public void refresh(HeaderCell header) throws NoSuchAlgorithmException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8069)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // A null header is ignored, and the holder that getHolder returns is discarded.
        if (header != null) {
            header.getHolder();
        }
        if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}), 6386)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
