/*
 * Removes each non-null ShortcutInfo in the list from the workspace's shortcuts and item
 * container, skipping null entries. It then calls updateState with the current state and 1.0F to
 * refresh the workspace.
 */
package com.king.launcher;

import java.util.ArrayList;

class RemoveItemsTask implements Runnable {
    final LauncherWorkspace owner;

    final ArrayList pendingItems;

    RemoveItemsTask(LauncherWorkspace launcherWorkspace, ArrayList arrayList) {
        owner = launcherWorkspace;
        pendingItems = arrayList;
    }

    @Override
    public void run() {
        for (ShortcutInfo shortcutInfo : (ArrayList<ShortcutInfo>) pendingItems) {
            if (shortcutInfo != null) {
                owner.shortcuts.remove(shortcutInfo);
                owner.itemContainer.removeItem(shortcutInfo);
            }
        }
        owner.updateState(owner.currentState, 1.0F);
    }
}
