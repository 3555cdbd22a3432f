/*
 * Runnable that, when run, gives its stored list to the callback obtained from host.source, and
 * does nothing if that callback is null at that moment.
 */
package com.king.launcher;

import java.util.ArrayList;

class ListDispatchTask2 implements Runnable {
    final ArrayList items;
    final CallbackDispatcher host;

    ListDispatchTask2(CallbackDispatcher host, ArrayList items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        LauncherCallback2 c = host.source.getCallback();
        if (c != null) {
            c.handleObjects(items);
        }
    }
}
