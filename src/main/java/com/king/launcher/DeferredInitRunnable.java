/*
 * When run, asks the owner's listener to update, reading owner.listener only at that moment.
 */
package com.king.launcher;

class DeferredInitRunnable implements Runnable {
	final ShortcutGridLayout owner;

	DeferredInitRunnable(ShortcutGridLayout owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.listener.update();
	}
}
