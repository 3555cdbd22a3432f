/*
 * Gives out one QueueStore for the whole process, created lazily with double-checked locking on a
 * private lock object. The context from the first successful call builds the store, and the
 * contexts of later calls are ignored.
 */
package app.database.store;

import app.store.queue.QueueStore;

import util.strings.text.StringDecoder;

import android.content.Context;
import android.util.Log;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.DigestException;

public final class StorageProvider {
    private static QueueStore instance;
    private static Object lock = new Object();

    public static QueueStore getStorage(Context context) {
        try {
            if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                Log.w(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                // Callers can get null here instead of a store, so they must check the result.
                return null;
            }
            if (instance == null) {
                synchronized (lock) {
                    if (instance == null) {
                        // The second null check inside the lock stops two threads that both passed
                        // the first check from creating two stores.
                        instance = new QueueStore(context);
                    }
                }
            }
            QueueStore storage = instance;
            if (l11IIl1l11.I1I1l1IlII(256189324L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return storage;
        } catch (Throwable t) {
            // Rethrows any checked exception from the check above without declaring it.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
