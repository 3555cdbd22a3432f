/*
 * Wraps a list so that running this Runnable later passes that same list to the host activity's
 * removeItems.
 */
package com.king.launcher;

import java.util.ArrayList;

class BatchRunnable implements Runnable {
    final LauncherActivity2 host;
    final ArrayList items;

    BatchRunnable(LauncherActivity2 host, ArrayList items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        host.removeItems(items);
    }
}
