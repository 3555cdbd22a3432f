package com.king.launcher;

class DelayedRefreshTask implements Runnable {
	final GridModel owner;

	DelayedRefreshTask(GridModel owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (this.owner.host.getWorkspace() != null)
			this.owner.host.getWorkspace().getCurrentPage().refresh();
	}
}
