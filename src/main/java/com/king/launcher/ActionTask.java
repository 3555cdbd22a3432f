/*
 * Runnable wrapper that calls execute on its FolderItem when run; the owner field is never read
 * here.
 */
package com.king.launcher;

class ActionTask implements Runnable {
	final LookupAndPostRunnable owner;
	final FolderItem action;

	ActionTask(LookupAndPostRunnable owner, FolderItem action) {
		this.owner = owner;
		this.action = action;
	}

	@Override
	public void run() {
		this.action.execute();
	}
}
