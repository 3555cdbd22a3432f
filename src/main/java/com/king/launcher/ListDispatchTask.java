/*
 * Runnable that passes the list stored at construction to the owner's removeItems when it runs;
 * the list reference is kept, not copied.
 */
package com.king.launcher;

import java.util.ArrayList;

class ListDispatchTask implements Runnable {
    final AllAppsController owner;
    final ArrayList items;

    ListDispatchTask(AllAppsController allAppsController, ArrayList arrayList) {
        this.owner = allAppsController;
        this.items = arrayList;
    }

    @Override
    public void run() {
        this.owner.removeItems(this.items);
    }
}
