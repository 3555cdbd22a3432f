/*
 * Runnable that pauses the shared TaskQueue before snapping the owner to the stored screen index,
 * then requests a delayed refresh with 50.
 */
package com.king.launcher;

import app.cache3.TaskQueue;

class DelayedUpdateTask implements Runnable {
    final WorkspaceHelper owner;
    final int index;
    DelayedUpdateTask(WorkspaceHelper owner, int index) { this.owner = owner; this.index = index; }
    @Override
    public void run() {
        TaskQueue.getInstance().setPaused(true);
        owner.snapToScreen(index, 0);
        owner.refreshDelayed(50L);
    }
}
