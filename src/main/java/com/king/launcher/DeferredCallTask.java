/*
 * Captures a list of items, an index range and two flags when it is built, so that a later run()
 * hands them unchanged to the host activity's bindItems.
 */
package com.king.launcher;

import java.util.ArrayList;

class DeferredCallTask implements Runnable {
    final LauncherActivity2 host;
    /**
     * Held by reference and not copied, so changes made to the list before run() executes are seen
     * by bindItems.
     */
    final ArrayList items;
    final int firstIndex;
    final int lastIndex;
    final boolean smoothScroll;
    final boolean forceRefresh;

    DeferredCallTask(LauncherActivity2 host, ArrayList items, int firstIndex,
                     int lastIndex, boolean smoothScroll, boolean forceRefresh) {
        this.host = host;
        this.items = items;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.smoothScroll = smoothScroll;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        host.bindItems(items, firstIndex, lastIndex, smoothScroll, forceRefresh);
    }
}
