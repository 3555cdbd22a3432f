/*
 * Runnable that hands a list of items to the host reached through its LoadListRunnable owner,
 * calling showList only if that host is not released. Any throwable from the check or from
 * showList is rethrown unchanged.
 */
package app.notification.panel;

import android.util.Log;

import androidx.loader.content.drawable.III111I111;

import java.security.cert.CertificateExpiredException;
import time.temporal.internal.IIIIl1lll1;
import java.util.List;

import util.strings.text.StringDecoder;

class ListUpdateRunnable implements Runnable {
    final LoadListRunnable owner;
    /**
     * Raw List captured at construction and passed to showList as is, with no copy or element type
     * check.
     */
    final List items;
    ListUpdateRunnable(LoadListRunnable owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6025)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // Release is checked when the runnable executes, not when it was created, so items
            // arriving after release are dropped.
            if (owner.owner.isReleased()) {
                if (IIIIl1lll1.I111l1l1l1(281313145L)) {
                    Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            owner.owner.showList(this.items);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
