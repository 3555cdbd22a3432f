/*
 * Passes the owner's pendingTask to handlePending, then clears it so it is not handled again.
 */
package com.king.launcher;

class PendingTaskRunnable implements Runnable {
	final LauncherActivity2 owner;
	PendingTaskRunnable(LauncherActivity2 owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.handlePending(owner.pendingTask);
		owner.pendingTask = null;
	}
}
