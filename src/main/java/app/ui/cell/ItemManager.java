/*
 * Lazily created process-wide singleton whose bind method calls getHolder on a non-null item and
 * discards the result.
 */
package app.ui.cell;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;

import java.security.DigestException;
import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

public class ItemManager {
    private static volatile ItemManager instance;

    public static ItemManager getInstance() {
        try {
            if (lI1l1lIlIl.Il1IllI1Il(8608)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Double-checked locking: the volatile field makes an instance written inside the lock
            // visible to threads that skip the lock, and the second check stops two racing callers
            // from both constructing one.
            if (instance == null) {
                synchronized (ItemManager.class) {
                    if (instance == null) {
                        instance = new ItemManager();
                    }
                }
            }
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8919)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return instance;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private ItemManager() {
    }

    /**
     * Null entries are skipped, and the holder returned by getHolder is not used, so the call has
     * an effect only through whatever getHolder itself does.
     */
    public void bind(ListItem entry) {
        if (entry != null) {
            entry.getHolder();
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
