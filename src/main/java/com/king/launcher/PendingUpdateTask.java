/*
 * Runnable that applies one batch of item updates to a HostContainer and then asks its binder to
 * show them. Callbacks go into itemRegistry one by one when it exists, otherwise they are merged
 * into model.pendingMap under its lock, and items are queued in model.pendingItems only when there
 * is no registry. If the binder is present, it gets the items split by the first flag and either
 * an animated or an instant transition.
 */
package com.king.launcher;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import util.strings.text.StringDecoder;

class PendingUpdateTask implements Runnable {
    final HostContainer host;
    final HashMap callbacks;
    final ArrayList items;
    final boolean first, animate;
    final ArrayList removedItems, extraItems;
    final boolean force;
    PendingUpdateTask(HostContainer host, HashMap callbacks, ArrayList items, boolean first, boolean animate, ArrayList removedItems, ArrayList extraItems, boolean force) {
        this.host = host; this.callbacks = callbacks; this.items = items; this.first = first; this.animate = animate; this.removedItems = removedItems; this.extraItems = extraItems; this.force = force;
    }
    @Override
    public void run() {
        try {
            if (IIllII1Il1.lIIllII1l1(160761372L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));}
            // Entries pair ItemKey keys with FolderItem values; any other type fails the casts
            // with ClassCastException.
            if (!callbacks.isEmpty()) {
                if (host.itemRegistry != null) {
                    for (Object obj : callbacks.keySet()) {
                        ItemKey key = (ItemKey) obj;
                        host.itemRegistry.register(key, (FolderItem) callbacks.get(key));
                    }
                } else {
                    // Locking pendingMap keeps this putAll from interleaving with other code that
                    // synchronizes on the same map.
                    synchronized (host.model.pendingMap) {
                        host.model.pendingMap.putAll(callbacks);
                    }
                }
            }
            if (!items.isEmpty()) {
                if (host.itemRegistry == null) {
                    host.model.pendingItems.addAll(items);
                }
            }
            LauncherCallback2 rlLayout = host.getBinder();
            if (rlLayout != null) {
                ArrayList list = new ArrayList();
                ArrayList list2 = new ArrayList();
                // With first set, items go into list2, the third transition argument; otherwise
                // into list, the second.
                if (!items.isEmpty()) {
                    if (first) {
                        list2.addAll(items);
                    } else {
                        list.addAll(items);
                    }
                }
                if (animate) {
                    // The delay stays -1 when there are no callbacks; otherwise it is the
                    // updateTime of the first FolderItem the values iterator yields, and a HashMap
                    // gives that iteration no fixed order.
                    long delay = -1L;
                    if (!callbacks.isEmpty()) {
                        Iterator it = callbacks.values().iterator();
                        if (it.hasNext()) delay = ((FolderItem) it.next()).updateTime;
                    }
                    rlLayout.animateTransition(removedItems, list, list2, extraItems, delay, true);
                } else {
                    rlLayout.animateTransitionInstant(removedItems, list, list2, extraItems, force);
                }
                if (lllIlllll1_2.IlIll1III1(161188029L)) {
                    throw new AccessControlException(StringDecoder.decode(new byte[]{}));}
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
