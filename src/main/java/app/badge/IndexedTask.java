/*
 * Runnable that stores a WatcherVersionToken, built from an Integer payload, under the watcher's
 * componentName and lets any failure escape unchecked.
 */
package app.badge;

import androidx.appcompat.app.Il1IIl1lII;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

class IndexedTask implements Runnable
{
    final ComponentWatcher owner;
    final Object payload;

    IndexedTask(ComponentWatcher owner, Object payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run()
    {
        try {
            // payload must be a non-null Integer. A null value throws NullPointerException on
            // unboxing, and another type throws ClassCastException; both go through rethrow.
            owner.putEntry(owner.componentName, new WatcherVersionToken(owner, ((Integer)payload).intValue()));
            if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7490)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // rethrow lets the checked StreamCorruptedException leave run, which cannot declare
            // it; the throw in front is never reached because rethrow itself throws.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
