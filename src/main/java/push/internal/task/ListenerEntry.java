/*
 * Pairs a push entry with the listener that wants its result, in the form PushManager keeps in its
 * listener list. Equality depends on the listener alone. List lookups such as contains in
 * AddEntryTask therefore treat two entries with the same listener as the same, whatever message
 * each holds.
 */
package push.internal.task;

import android.util.Log;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.lIIlI1ll1I;

import com.king.launcher.internal_push.entity.PushEntry;

import java.security.DigestException;
import java.security.cert.CertStoreException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class ListenerEntry {
    /**
     * PushManager.dispatch reads this entry's mask to decide whether to notify, and its scene id
     * to pick the result to deliver.
     */
    PushEntry message;
    ResultListener listener;

    // Entries are equal when they hold the same listener instance.
    @Override
    public boolean equals(final Object obj) {
        try {
            if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 447144351L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // This is a reference comparison, not equals on the listener objects. Two entries that
            // both have a null listener also count as equal.
            if (obj instanceof ListenerEntry && ((ListenerEntry) obj).listener == this.listener) {
                if (lIIlI1ll1I.lIIllII1l1(5285)) {
                    throw new DigestException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            // When the listeners differ, this falls back to Object identity, so only the same
            // ListenerEntry instance still matches.
            final boolean b = super.equals(obj);
            if (l11IIl1l11.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return false;
            }
            return b;
        } catch (final Throwable e) {
            throw raise(e);
        }

    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException raise(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
