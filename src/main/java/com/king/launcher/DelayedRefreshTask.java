/*
 * Asks the launcher's page host to refresh its current page, and does nothing when no page is
 * current.
 */
package com.king.launcher;

class DelayedRefreshTask implements Runnable {
	final GridModel owner;

	DelayedRefreshTask(GridModel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (this.owner.launcher.getPageHost().getCurrentPage() != null)
			this.owner.launcher.getPageHost().getCurrentPage().refresh();
	}
}
