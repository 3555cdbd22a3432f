package com.king.launcher;

class DeferredInitRunnable implements Runnable {
	final FolderOwner owner;

	DeferredInitRunnable(FolderOwner owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.listener.execute();
	}
}
