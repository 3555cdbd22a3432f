/*
 * Loads the Store's items, marks the store loaded and hands a copy of the items to each listener
 * that is still reachable, reporting COMPLETED and SUCCESS. It then empties the listener list and
 * calls the completion handler if one is set.
 */
package app.theme.preview;

import com.google.android.collect.Lists;

import java.lang.ref.WeakReference;
import java.util.List;

class ListenerNotifier implements Runnable {

    final Store owner;

    ListenerNotifier(Store owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The load runs before the listeners lock is taken.
        owner.items = owner.loadItems();

        synchronized (owner.listeners) {
            owner.loaded = true;
            List items = Lists.newArrayList();

            // owner.items must be non-null here; the copy gives listeners a snapshot that later
            // changes to the store's list do not affect.
            synchronized (owner.items) {
                items.addAll(owner.items);
            }

            for (WeakReference<EventListener> reference : owner.listeners) {
                EventListener listener = reference.get();
                // Listeners are held weakly, so collected ones are skipped.
                if (listener != null) {
                    listener.onEvent(ActionKind.COMPLETED, items, ResultKind.SUCCESS);
                }
            }

            // Clearing means each registered listener is told at most once per run; the handler is
            // called while the listeners lock is still held.
            owner.listeners.clear();
            if (owner.completionHandler != null) {
                owner.completionHandler.onComplete();
                return;
            }
        }
    }
}
