/*
 * When run, it calls stop, sync and runPending on the shared AppManager, then writeDatabase on its
 * tasks store, in that order. A guard check can throw before any of these calls. Any throwable,
 * checked or not, leaves run unwrapped, so a failure in an earlier call skips the later ones.
 */
package app.cache.store;

import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class StartupRunnable implements Runnable
{
    final AppManager manager;

    StartupRunnable(AppManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        try
        {
            if (lI1l1lIlIl.lllII11ll1(3687))
            {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            manager.stop();
            manager.sync();
            manager.runPending();
            manager.tasks.writeDatabase();
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Erasure turns the cast into a no-op, so checked exceptions pass through run, which
        // cannot declare them.
        throw (T) thrown;
    }
}
