/*
 * Runnable that binds the captured AppItemInfo to the captured FolderItem when it runs, deferring
 * the bind until then.
 */
package com.king.launcher;

class ItemBindTask2 implements Runnable {

    final HostContainer outer;
    final FolderItem task;
    final AppItemInfo item;

    ItemBindTask2(HostContainer outer, FolderItem task, AppItemInfo item) {
        this.outer = outer;
        this.task = task;
        this.item = item;
    }

    @Override
    public void run() {
        task.bind(item);
    }
}
