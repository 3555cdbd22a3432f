package com.king.launcher;

import java.util.ArrayList;

class DataDispatchRunnable implements Runnable {
    final ArrayList items;
    final HostContainer owner;
    final ArrayList pending;

    DataDispatchRunnable(HostContainer hostContainer, ArrayList arrayList, ArrayList arrayList2) {
        this.owner = hostContainer;
        this.pending = arrayList;
        this.items = arrayList2;
    }

    @Override // java.lang.Runnable
    public void run() {
        LauncherCallback2 callback = this.owner.getCallback();
        if (callback == null) {
            return;
        }
        // The callback gets a new list instead of pending itself; an empty pending list yields an
        // empty list, never null.
        ArrayList arrayList = new ArrayList();
        if (!this.pending.isEmpty()) {
            arrayList.addAll(this.pending);
        }
        callback.animateTransitionInstant(this.items, arrayList, null, null, false);
    }
}
