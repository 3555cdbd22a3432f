package com.king.launcher;

/**
 * Opens the given item on the owner.
 */
class DispatchTask3 implements Runnable {
    final LauncherActivity2 owner;
    final FolderItem item;

    DispatchTask3(LauncherActivity2 owner, FolderItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        owner.openItem(item);
    }
}
