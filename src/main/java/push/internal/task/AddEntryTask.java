/*
 * Registers a listener for one push entry on PushManager's shared listener list. It runs as a
 * Runnable that PushManager.postMessageTo posts on MainHandler queue 2. A null entry is ignored,
 * and a listener that is already present is not added a second time.
 */
package push.internal.task;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.lI1l1lIlIl;

import com.king.launcher.internal_push.entity.PushEntry;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class AddEntryTask implements Runnable {
    final PushManager manager;
    final PushEntry message;
    final ResultListener listener;

    AddEntryTask(final PushManager pushManager, final PushEntry entryMessage, final ResultListener resultListener) {
        manager = pushManager;
        message = entryMessage;
        listener = resultListener;
    }

    @Override
    public void run() {
        try {
            if (Il1Ill1lII.I1lIIlIl1l(7699)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            if (message == null) {
                if (lI1l1lIlIl.IlIlllI1Il(189448381L)) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // A ListenerEntry is built first because the list holds ListenerEntry objects, and the
            // duplicate check below compares ListenerEntry objects.
            final ListenerEntry entry = new ListenerEntry();
            entry.listener = listener;
            entry.message = message;
            // contains relies on ListenerEntry.equals, which matches on listener identity. A
            // second registration of the same listener with a different message is dropped, and
            // the first entry's message is kept.
            if (manager.listeners.contains(entry)) {
                return;
            }
            // The list is a plain ArrayList, so this add happens inside the task posted on queue 2
            // and not on the caller's thread.
            manager.listeners.add(entry);
        } catch (final Throwable e) {
            throw raise(e);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException raise(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
