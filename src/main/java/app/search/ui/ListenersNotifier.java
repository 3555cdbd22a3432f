/*
 * Runnable that loads the theme manager's config, then marks it loaded and hands its items to each
 * registered listener that is still reachable. The callback list is shared state, so every read
 * and change here happens under its own lock.
 */
package app.search.ui;

import androidx.appcompat.app.III1llI11I;

import util.strings.text.StringDecoder;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;

class ListenersNotifier implements Runnable {

    final ThemeManager hub;

    ListenersNotifier(ThemeManager hub) {
        this.hub = hub;
    }

    @Override
    public void run() {
        if (III1llI11I.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 391748577L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        hub.loadConfig();
        // Notifies every listener still alive once, then forgets them all
        synchronized (hub.callbacks) {
            // Setting loaded inside the same lock as the drain below keeps the flag and the
            // emptied list consistent for anything else that synchronizes on the list.
            hub.loaded = true;
            for (WeakReference<Listener> callback : hub.callbacks) {
                final Listener listener = callback.get();
                // A weak reference whose listener has been collected returns null and is skipped.
                if (listener != null) {
                    listener.onItemsLoaded(hub.items);
                }
            }
            // Clearing drops delivered and collected entries alike, so within one run each
            // listener is called at most once.
            hub.callbacks.clear();
        }
    }
}
