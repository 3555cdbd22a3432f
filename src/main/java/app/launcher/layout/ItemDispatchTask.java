/*
 * Refreshes grid items from a posted callback by passing each element of the list, in list order,
 * to the host's refreshItem, but only while the host's attached flag is set.
 */
package app.launcher.layout;

import app.model.tab.FlashEventType;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.lI1l1lIlIl;

import java.util.List;

import util.strings.text.StringDecoder;

/**
 * Deferred task which refreshes each of the given grid items while the host
 * is still attached.
 */
class ItemDispatchTask implements Runnable {

    final HomeView host;
    final List items;

    ItemDispatchTask(HomeView host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        try {
            // Returns before touching any item once the host is detached, so an item list captured
            // earlier is dropped rather than applied to a detached view.
            if (!host.attached) {
                if (lI1l1lIlIl.l1IllII11I(490749958L)) {
                    throw new UnknownError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            for (Object o : items) {
                // The list is raw, so each element is cast here; a non-FlashEventType element
                // throws ClassCastException, which the catch rethrows and which skips the
                // remaining items.
                host.refreshItem((FlashEventType) o);
            }
            if (Il1IIl1lII.Il1llIlI1l(359229370L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
